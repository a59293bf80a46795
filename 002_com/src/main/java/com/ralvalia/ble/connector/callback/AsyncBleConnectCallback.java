/*
 * Moves events of one BLE connection onto the looper of the thread that built the callback, or the
 * main looper if that thread has none. Connection code calls the send methods from any thread.
 * Each method packs its arguments into a Message: a BleError goes in obj, the MTU in arg1, the
 * transmit and receive PHY in arg1 and arg2, and notification bytes in a Bundle. WorkerHandler
 * unpacks each message and calls the matching method. No state is tracked between events, so every
 * message sent is delivered, for example a failure after onConnected.
 */
package com.ralvalia.ble.connector.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.handler.BaseHandler;

import java.util.UUID;

/**
 * 异步连接回调
 */
public abstract class AsyncBleConnectCallback {

    /**
     * Only distinctness matters: WorkerHandler uses these codes to pick a callback, and an unknown
     * code is ignored.
     */
    private static final int MSG_CONNECTING = 1000;
    private static final int MSG_CONNECTED = 1010;
    private static final int MSG_DISCONNECTED = 1020;
    private static final int MSG_RECEIVE_BYTES = 1030;
    private static final int MSG_FAILURE = 1040;
    private static final int MSG_MTU_CHANGED = 1050;
    private static final int MSG_PHY_UPDATE = 1060;
    private static final int MSG_PHY_READ = 1070;

    private Handler handler;

    public AsyncBleConnectCallback() {
        //获取当前线程的looper，若为空则拿主线程looper
        Looper looper = Looper.myLooper();
        // The handler is built once here; events always run on the looper of the constructing
        // thread.
        handler = looper != null ? new WorkerHandler(this, looper) : new WorkerHandler(this, Looper.getMainLooper());
    }

    /**
     * 已连接回调
     */
    public abstract void onConnected();

    /**
     * 连接中回调
     */
    public abstract void onConnecting();

    /**
     * 收到断开连接回调
     *
     * @param error 断开原因
     */
    public abstract void onDisconnected(BleError error);

    /**
     * 连接收到失败回调
     *
     * @param error 失败原因
     */
    public abstract void onFailure(BleError error);

    /**
     * mtu更新回调
     *
     * @param mtu mtu值
     */
    public void onMtuChanged(int mtu) {
    }

    /**
     * 读取phy回调
     *
     * @param txPhy 读取发送方回调的phy速率
     * @param rxPhy 读取接收方回调的phy速率
     */
    public void onPhyRead(int txPhy, int rxPhy) {
    }

    /**
     * 收到phy更新回调
     *
     * @param txPhy 发送方回调的phy速率
     * @param rxPhy 接收方回调的phy速率
     */
    public void onPhyUpdate(int txPhy, int rxPhy) {
    }

    /**
     * 收到通知数据回调
     *
     * @param serviceId   service id
     * @param characterId character id
     * @param bytes       数据
     */
    public abstract void onReceiveBytes(UUID serviceId, UUID characterId, byte[] bytes);

    /**
     * 连接回调处理
     */
    private static class WorkerHandler extends BaseHandler<AsyncBleConnectCallback> {
        WorkerHandler(AsyncBleConnectCallback reference, Looper looper) {
            super(reference, looper);
        }

        @Override
        public void handleMessage(AsyncBleConnectCallback callback, Message msg) {
            switch (msg.what) {
                case MSG_CONNECTING:
                    callback.onConnecting();
                    break;
                case MSG_CONNECTED:
                    callback.onConnected();
                    break;
                case MSG_DISCONNECTED:
                    // A disconnect sent with a null error reaches onDisconnected as null, so
                    // implementations must accept null.
                    callback.onDisconnected(msg.obj != null ? (BleError) msg.obj : null);
                    break;
                case MSG_RECEIVE_BYTES:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        byte[] bytes = bundle.getByteArray("key_bytes");
                        UUID serviceId = (UUID) bundle.getSerializable("key_service_id");
                        UUID characterId = (UUID) bundle.getSerializable("key_character_id");
                        callback.onReceiveBytes(serviceId, characterId, bytes);
                    }
                    break;
                case MSG_FAILURE:
                    callback.onFailure(msg.obj != null ? (BleError) msg.obj : null);
                    break;
                case MSG_MTU_CHANGED:
                    // Only arg1 is read; the -1 that sendMtuChangedMessage puts in arg2 is
                    // ignored.
                    callback.onMtuChanged(msg.arg1);
                    break;
                case MSG_PHY_UPDATE:
                    callback.onPhyUpdate(msg.arg1, msg.arg2);
                    break;
                case MSG_PHY_READ:
                    callback.onPhyRead(msg.arg1, msg.arg2);
                    break;
                default:
                    break;
            }
        }
    }

    public void sendConnectingMessage() {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_CONNECTING);
            handler.sendMessage(message);
        }
    }

    public void sendConnectedMessage() {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_CONNECTED);
            handler.sendMessage(message);
        }
    }

    /**
     * The error, which may be null, travels in msg.obj and reaches onDisconnected unchanged.
     */
    public void sendDisconnectedMessage(BleError error) {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_DISCONNECTED, error);
            handler.sendMessage(message);
        }
    }


    /**
     * Reported separately from a disconnect, so a failed attempt calls onFailure rather than
     * onDisconnected.
     */
    public void sendFailureMessage(BleError error) {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_FAILURE, error);
            handler.sendMessage(message);
        }
    }

    public void sendMtuChangedMessage(int mtu) {
        if (handler != null) {
            // Two int arguments and a null object keep the MTU out of obj; arg2 holds a filler
            // value.
            Message message = handler.obtainMessage(MSG_MTU_CHANGED, mtu, -1, null);
            handler.sendMessage(message);
        }
    }

    public void sendPhyUpdateMessage(int txPhy, int rxPhy) {
        if (handler != null) {
            // Transmit PHY goes in arg1 and receive PHY in arg2; WorkerHandler passes them to
            // onPhyUpdate in that same order.
            Message message = handler.obtainMessage(MSG_PHY_UPDATE, txPhy, rxPhy, null);
            handler.sendMessage(message);
        }
    }

    public void sendPhyReadMessage(int txPhy, int rxPhy) {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_PHY_READ, txPhy, rxPhy, null);
            handler.sendMessage(message);
        }
    }

    /**
     * The Bundle keys must match those WorkerHandler reads. If they drift apart, onReceiveBytes
     * receives null ids and bytes.
     */
    public void sendReceiveBytesMessage(UUID serviceId, UUID characterId, byte[] bytes) {
        if (handler != null) {
            Message message = handler.obtainMessage(MSG_RECEIVE_BYTES);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_service_id", serviceId);
            bundle.putSerializable("key_character_id", characterId);
            bundle.putByteArray("key_bytes", bytes);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

}
