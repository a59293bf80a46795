package com.cydetec.shakesensor;

import android.content.Context;

/** Told on which axis the phone was shaken (ShakeDetector.Builder.setOnShakeDirectionListener). */
public interface OnShakeDirectionListener {
    void onShakeAxisX(Context context);

    void onShakeAxisY(Context context);

    void onShakeAxisZ(Context context);
}
