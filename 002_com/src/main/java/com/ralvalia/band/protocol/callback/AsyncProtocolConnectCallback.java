/*
 * Uses the same handler-based delivery as the request callback, but for connection life-cycle
 * events and for requests arriving from the peer. The send* methods post a Message with a code,
 * and CallbackHandler.handleMessage, running on the captured looper thread, calls onConnecting,
 * onConnected, onDisconnected, onFailure, receivePbRequest or receiveBytesRequest. Request
 * payloads travel in a Bundle instead of msg.obj. A protobuf request is therefore serialized to a
 * ByteString on send and parsed back into a PBRbp.RbpMsg on delivery. All six hooks are abstract,
 * so every subclass must implement each one.
 */
package com.ralvalia.band.protocol.callback;

import sdk.core.internal.client.transport.crypto.CryptoType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralvalia.band.protocol.pb.entity.PBRbp;
import com.ralvalia.ble.connector.error.BleError;

import java.util.UUID;

public abstract class AsyncProtocolConnectCallback<R, E extends BleError> {

    public CallbackHandler<R, E> callbackHandler;

    /**
     * Uses the constructing thread's looper if it has one, and otherwise the main looper, so
     * events arrive on that thread.
     */
    public AsyncProtocolConnectCallback() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            callbackHandler = new CallbackHandler<>(this, looper);
        } else {
            callbackHandler = new CallbackHandler<>(this, Looper.getMainLooper());
        }
    }

    /**
     * Packs both UUIDs and the raw bytes under fixed keys that case 106 of handleMessage reads
     * back. The key strings on both sides must stay identical, or the receiver gets nulls.
     */
    public void sendBytesRequestMessage(UUID serviceId, UUID characterId, byte[] bytes) {
        if (callbackHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_service_id", serviceId);
            bundle.putSerializable("key_character_id", characterId);
            bundle.putByteArray("key_bytes", bytes);
            Message message = callbackHandler.obtainMessage(106);
            message.setData(bundle);
            callbackHandler.sendMessage(message);
        }
    }

    public void sendConnectedMessage() {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(102));
        }
    }

    public void sendConnectingMessage() {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(101));
        }
    }

    public void sendDisconnectedMessage(E errorCode) {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(103, errorCode));
        }
    }

    public void sendFailureMessage(E errorCode) {
        if (callbackHandler != null) {
            callbackHandler.sendMessage(callbackHandler.obtainMessage(104, errorCode));
        }
    }

    /**
     * Only a PBRbp.RbpMsg request is written into the bundle, as its ByteString together with the
     * crypto type. Any other R still posts code 105, but with an empty bundle.
     */
    public void sendPbRequestMessage(R request, CryptoType cryptoType) {
        if (callbackHandler != null) {
            Message message = callbackHandler.obtainMessage(105);
            Bundle bundle = new Bundle();
            if (request instanceof PBRbp.RbpMsg) {
                bundle.putSerializable("key_rbp_msg", ((PBRbp.RbpMsg) request).toByteString());
                // The crypto type is stored with putSerializable next to the message bytes and
                // recovered by a cast in case 105.
                bundle.putSerializable("key_crypto", cryptoType);
            }
            message.setData(bundle);
            callbackHandler.sendMessage(message);
        }
    }

    public abstract void onConnected();

    public abstract void onConnecting();

    public abstract void onDisconnected(E errorCode);

    /**
     * 请求失败时的回调
     *
     * @param errorCode 错误码
     */
    public abstract void onFailure(E errorCode);

    public abstract void receiveBytesRequest(UUID serviceId, UUID characterId, byte[] bytes);

    public abstract void receivePbRequest(R request, CryptoType cryptoType);

    public static class CallbackHandler<R, E extends BleError> extends Handler {
        public AsyncProtocolConnectCallback<R, E> callback;

        public CallbackHandler(AsyncProtocolConnectCallback<R, E> callback, Looper looper) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes map to hooks: 101 connecting, 102 connected, 103 disconnected, 104 failure,
            // 105 protobuf request and 106 raw bytes request. Any other code is ignored.
            switch (msg.what) {
                case 101:
                    callback.onConnecting();
                    break;
                case 102:
                    callback.onConnected();
                    break;
                case 103:
                    callback.onDisconnected((E) msg.obj);
                    break;
                case 104:
                    callback.onFailure((E) msg.obj);
                    break;
                case 105:
                    Bundle requestBundle = msg.getData();
                    if (requestBundle != null) {
                        ByteString bytes = (ByteString) requestBundle.getSerializable("key_rbp_msg");
                        CryptoType cryptoType = (CryptoType) requestBundle.getSerializable("key_crypto");
                        try {
                            // The request is rebuilt by parsing the stored ByteString. A parse
                            // failure only prints the stack trace, so receivePbRequest is not
                            // called for that message.
                            Object request = PBRbp.RbpMsg.parseFrom(bytes);
                            callback.receivePbRequest((R) request, cryptoType);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 106:
                    Bundle requestBytesBundle = msg.getData();
                    if (requestBytesBundle != null) {
                        byte[] bytes = requestBytesBundle.getByteArray("key_bytes");
                        // Both UUIDs are read back with getSerializable and a cast, and a missing
                        // key yields null, which is passed on unchanged.
                        UUID serviceId = (UUID) requestBytesBundle.getSerializable("key_service_id");
                        UUID characterId = (UUID) requestBytesBundle.getSerializable("key_character_id");
                        callback.receiveBytesRequest(serviceId, characterId, bytes);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
