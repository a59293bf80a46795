package com.ralvalia.band.adapter.device;

import com.ralvalia.band.adapter.model.entity.QuickReplyEvent;
import com.ralvalia.ble.common.device.DeviceRequestListener;
import com.ralvalia.ble.common.model.entity.DeviceVoiceStatus;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

/**
 * android 处理设备端请求
 */
public interface IBandDeviceRequestListener extends DeviceRequestListener {

    /**
     * 当语音进入会话
     */
    default void onVoiceSessionStart(int data, int errorCode) {
    }

    /**
     * 当接收到语音数据
     *
     * @param bytes
     */
    default void onReceiveVoiceBytes(byte[] bytes) {
    }

    /**
     * 当语音会话结束
     */
    default void onVoiceSessionStop() {
    }

    /**
     * 当语音数据接收完毕
     */
    default void onReceiveVoiceBytesFinish(int data, int errorCode) {
    }

    /**
     * 设备收到语音指令
     * @param deviceSupportVoiceCallback
     */
    default void checkVoiceReady(AsyncBleCallback<DeviceVoiceStatus, BleError> deviceSupportVoiceCallback) {
    }

    /**
     * 设备快速接收 app推送的消息
     */
    default void onQuickReply(QuickReplyEvent quickReplyEvent) {
    }

}
