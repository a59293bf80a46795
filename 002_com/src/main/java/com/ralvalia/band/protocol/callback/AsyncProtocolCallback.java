/*
 * Delivers protocol results to caller code on a chosen thread. A producer calls one of the
 * send*Message methods, which wraps the value in a Message for the embedded CallbackHandler. That
 * handler's handleMessage later calls the matching on* hook on the looper thread captured at
 * construction. Subclasses must implement onSuccess and onFailure, while onProgress, onUpdate and
 * onWrite do nothing unless overridden. Delivery is queued, so a hook never runs inside the send
 * call itself.
 */
package com.ralvalia.band.protocol.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvalia.ble.connector.error.BleError;

public abstract class AsyncProtocolCallback<R, E extends BleError> {

    public CallbackHandler<R, E> callbackHandler;

    /**
     * Binds the handler to the constructing thread's looper when that thread has one, and
     * otherwise to the main looper. An instance built on a worker thread without a looper
     * therefore reports on the main thread.
     */
    public AsyncProtocolCallback() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            callbackHandler = new CallbackHandler<>(this, looper);
        } else {
            callbackHandler = new CallbackHandler<>(this, Looper.getMainLooper());
        }
    }

    public void sendFailureMessage(E errorCode) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(104, errorCode);
            callbackHandler.sendMessage(message);
        }
    }

    /**
     * The float is boxed into msg.obj and unboxed by the cast in handleMessage.
     */
    public void sendProgressMessage(float progress) {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(102, progress));
        }
    }

    public void sendSuccessMessage(R response) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(105, response);
            callbackHandler.sendMessage(message);
        }
    }

    /**
     * The bundle travels as the message's data rather than obj and comes back through getData.
     */
    public void sendUpdateMessage(Bundle bundle) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(106);
            message.setData(bundle);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendWriteSuccessMessage() {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(101));
        }
    }

    /**
     * 请求失败时的回调
     *
     * @param errorCode 错误码
     */
    public abstract void onFailure(E errorCode);

    /**
     * 进度回调
     *
     * @param progress 进度
     */
    public void onProgress(float progress) {

    }

    /**
     * 请求成功时的回调
     *
     * @param response 请求到的数据
     */
    public abstract void onSuccess(R response);

    public void onUpdate(Bundle bundle) {
    }

    /**
     * 请求写入成功回调
     */
    public void onWrite() {

    }

    public static class CallbackHandler<R, E extends BleError> extends Handler {
        public AsyncProtocolCallback<R, E> callback;

        public CallbackHandler(AsyncProtocolCallback<R, E> callback, Looper looper) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes map to hooks: 101 write, 102 progress, 104 failure, 105 success and 106
            // update. Any other code is ignored.
            switch (msg.what) {
                case 101:
                    callback.onWrite();
                    break;
                case 102:
                    callback.onProgress((float) msg.obj);
                    break;
                case 105:
                    callback.onSuccess((R) msg.obj);
                    break;
                case 104:
                    callback.onFailure((E) msg.obj);
                    break;
                case 106:
                    callback.onUpdate(msg.getData());
                    break;
                default:
                    break;
            }
        }
    }

}
