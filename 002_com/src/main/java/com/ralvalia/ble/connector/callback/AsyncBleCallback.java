/*
 * Delivers the outcome of one BLE request to the thread that built the callback. Worker code calls
 * the send methods from any thread, and each one posts a Message to a Handler bound to that
 * thread's looper, or to the main looper if the thread has none. The handler then calls onSuccess,
 * onFailure or one of the optional hooks on that looper. After sendSuccessMessage runs, later
 * sendFailureMessage calls are dropped. Success, cache, progress and response messages are not
 * guarded and can each be delivered more than once.
 */
package com.ralvalia.ble.connector.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvalia.ble.connector.error.BleError;

import java.util.UUID;

/**
 * 异步回调
 *
 * @param <R> 请求成功后返回的数据类型
 * @param <E> 请求失败后返回的错误类型
 */
public abstract class AsyncBleCallback<R, E extends BleError> {

    private CallbackHandler<R, E> callbackHandler;
    /**
     * Set by sendSuccessMessage and read only by sendFailureMessage, to suppress a failure that
     * comes after a success.
     */
    private boolean isCall;

    /**
     * The looper is captured here, so the callback must be built on the thread that should receive
     * its results.
     */
    public AsyncBleCallback() {
        //获取当前线程的looper，若为空则拿主线程looper
        Looper looper = Looper.myLooper();
        callbackHandler = looper != null ? new CallbackHandler<>(this, looper)
                : new CallbackHandler<R, E>(this, Looper.getMainLooper());
    }

    public abstract void onSuccess(R response);

    public abstract void onFailure(E e);

    public void onUpdate(Bundle bundle) {
    }

    public void onCache(R response) {
    }

    public void onProgress(float progress) {
    }

    public void onSent() {
    }

    public void onResponse(UUID serviceId, UUID characterId, byte[] response) {
    }

    /**
     * Cache results are not tied to the success flag, so they can arrive before or after
     * onSuccess.
     */
    public void sendCacheMessage(R response) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(CallbackHandler.CACHE, response);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendFailureMessage(E e) {
        // The check runs at send time, not delivery time. Failure then success delivers both
        // callbacks; success then failure delivers only onSuccess.
        if (isCall) return;
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(CallbackHandler.FAILURE, e);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendProgressMessage(float progress) {
        if (callbackHandler != null) {
            // The float is boxed into msg.obj and unboxed again in handleMessage.
            Message message = callbackHandler.obtainMessage(CallbackHandler.PROGRESS, progress);
            callbackHandler.sendMessage(message);
        }
    }

    /**
     * The Bundle keys here must match the ones handleMessage reads, or onResponse gets null ids
     * and data.
     */
    public void sendResponseMessage(UUID serviceId, UUID characterId, byte[] response) {
        if (callbackHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_service_id", serviceId);
            bundle.putSerializable("key_character_id", characterId);
            bundle.putByteArray("key_bytes", response);
            Message msg = callbackHandler.obtainMessage(CallbackHandler.RESPONSE);
            msg.setData(bundle);
            callbackHandler.sendMessage(msg);
        }
    }

    public void sendSentMessage() {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(CallbackHandler.SENT);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendSuccessMessage(R response) {
        // The flag is set before the message is posted, so a failure sent at the same moment from
        // the same thread is already suppressed.
        isCall = true;
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(CallbackHandler.SUCCESS, response);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendUpdateMessage(Bundle bundle) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(CallbackHandler.UPDATE);
            message.setData(bundle);
            callbackHandler.sendMessage(message);
        }
    }

    /**
     * Keeps a strong reference to its callback and dispatches each message code to the matching
     * callback method.
     */
    private static class CallbackHandler<R, E extends BleError> extends Handler {

        private static final int SUCCESS = 103;

        private static final int FAILURE = 104;

        private static final int UPDATE = 106;

        private static final int CACHE = 101;

        private static final int PROGRESS = 102;

        private static final int SENT = 107;

        private static final int RESPONSE = 105;

        private AsyncBleCallback<R, E> callback;

        CallbackHandler(AsyncBleCallback<R, E> callback, Looper looper) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE:
                    callback.onUpdate(msg.getData());
                    break;
                case CACHE:
                    callback.onCache((R) msg.obj);
                    break;
                case PROGRESS:
                    // Safe to unbox only because sendProgressMessage always stores a non-null
                    // boxed float.
                    callback.onProgress((float) msg.obj);
                    break;
                case FAILURE:
                    // Failures carry the error object itself, with no copying or wrapping.
                    callback.onFailure((E) msg.obj);
                    break;
                case RESPONSE:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        byte[] response = bundle.getByteArray("key_bytes");
                        UUID serviceId = (UUID) bundle.getSerializable("key_service_id");
                        UUID characterId = (UUID) bundle.getSerializable("key_character_id");
                        callback.onResponse(serviceId, characterId, response);
                    }
                    break;
                case SENT:
                    callback.onSent();
                    break;
                case SUCCESS:
                    callback.onSuccess((R) msg.obj);
                    break;
                default:
                    break;
            }
        }

    }
}
