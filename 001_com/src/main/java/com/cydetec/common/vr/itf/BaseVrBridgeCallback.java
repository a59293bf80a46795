/*
 * Declares the contract a VR bridge host implements. The host forwards its lifecycle events,
 * activity results and permission results through it, and it handles RTC action URLs either
 * against a real WebView or, in process, against a FakeWebView. The shared status codes and the
 * audio permission request code are also fixed here.
 */
package com.cydetec.common.vr.itf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.cydetec.common.vr.client.FakeWebView;

public interface BaseVrBridgeCallback {
    void onDestory(Context context);

    void onDestroyView();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    interface RequestPermissionsCallback {
        void doReqPermissions(String[] permissions, int reqCode);
    }

    boolean doRtcActionUrl(Context ctx, WebView webView, String resultScheme, String data, VrRtcBridgeCallBack.RequestPermissionsCallback callback);


    boolean doRtcActionUrlInProcess(Context ctx, FakeWebView view, String scheme, String data, VrRtcBridgeCallBack.RequestPermissionsCallback callback);

    int STATUS_OK = 1; // 返回成功
    int STATUS_ERROR = 0;   // 返回错误
    int STATUS_NO_NET = -1; // 返回无网

    /**
     * Android returns the request code given to a permission request unchanged as requestCode in
     * onRequestPermissionsResult, so a request made with 102 comes back here as 102.
     */
    int AUDIO_PERMISSION_REQUEST_CODE = 102;   // 音频申请权限请求码

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, boolean isRbedPer);


}
