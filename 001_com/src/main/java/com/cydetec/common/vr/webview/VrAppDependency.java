package com.cydetec.common.vr.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * What the app does for a VR page: the actions the page asks for (answered at once or through a
 * callback), and the host screen's lifecycle and activity results.
 */
public interface VrAppDependency {

    /** Carries the answer of an action that is answered later. */
    interface CallBack<T> {
        void onCallBack(T result);
    }

    Object doAction(String action, Bundle bundle);

    <T> void doActionWithCallBack(String action, CallBack<T> callback);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroyView();

    void onDestory(Context context);

    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
