package com.cydetec.imageloader2.imagei;

import android.graphics.drawable.Drawable;

/** Told how a load ended. Returning true means the listener has dealt with it (nothing is set on the target). */
public interface ILoadListener {
    boolean onException(Exception e, String url);

    boolean onResourceReady(Drawable resource, String url);
}
