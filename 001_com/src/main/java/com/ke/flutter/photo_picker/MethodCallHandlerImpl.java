/*
 * Receives method calls from the Dart side on the "photo_picker" channel and dispatches them by
 * method name. Constructing the handler is enough to start listening, because the constructor
 * registers itself on the channel. Each photo request gets a fresh PhotoMethod bound to the held
 * activity, and that PhotoMethod answers the pending result later, once the user finishes picking.
 */
package com.ke.flutter.photo_picker;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.os.Build;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCallHandlerImpl implements MethodChannel.MethodCallHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Activity activity;
    private final MethodChannel methodChannel;
    private final BinaryMessenger messenger;

    MethodCallHandlerImpl(Activity activity, BinaryMessenger messager){
        this.activity = activity;
        this.messenger = messager;
        // Registering here replaces any handler already set for this channel name on the same
        // messenger, so the most recently constructed instance receives all calls.
        this.methodChannel = new MethodChannel(this.messenger, "photo_picker");
        this.methodChannel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // This is the Robust hot-patch hook. When a loaded patch claims this method, isSupported
        // is true and the original body is skipped; the same guard opens the other methods in
        // these files.
        if(PatchProxy.proxy(new Object[]{call, result}, this, changeQuickRedirect, false, 14970, new Class[]{MethodCall.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if(call.method.equals("pickPhotoFromAlbum")) {
            new PhotoMethod(activity).pickPhotoFromAlbum(call, result);
        } else if(call.method.equals("pickPhotoFromCamera")) {
            new PhotoMethod(activity).pickPhotoFromCamera(call, result);
        } else if(call.method.equals("pickPhotosInfoFromAlbum")){
            new PhotoMethod(activity).pickPhotosInfoFromAlbum(call, result);
        }
    }

    private void handleException(Exception exception, MethodChannel.Result result) {
        if(PatchProxy.proxy(new Object[]{exception, result}, this, changeQuickRedirect, false, 14971, new Class[]{Exception.class, MethodChannel.Result.class}, Void.TYPE).isSupported) {
            return;
        }
        if (exception instanceof CameraAccessException) {
            result.error("CameraAccess", exception.getMessage(), null);
        }

        throw (RuntimeException)exception;
    }
}
