package com.cydetec.smartband.gattlayer;

/**
 * Ble层回调
 */
public abstract class GattLayerCallback {

    //连接状态更新
    public void onConnectionStateChange(boolean success, boolean connect) {
    }

    //收到外设名称
    public void onNameReceive(String name) {
    }

    //获得对应外设数据
    public void onDataReceive(byte[] data) {
    }

    //消息发送结果
    public void onDataSend(boolean success) {
    }

    //MTU修改后回调
    public void onDataLengthChanged(int mtu) {
    }

}
