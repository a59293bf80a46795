package com.cydetec.smartband.transportlayer;

/**
 * The transport layer call back.
 *
 */
public class TransportLayerCallback {

    /**
     * Callback when the device name is received.
     *
     * @param devicename Device name.
     */
    public void onNameReceive(String devicename) {

    }

    /**
     * Callback when connection state is changed.
     *
     * @param connected    Connection state.
     * @param isDFUService DfuService flag.
     */
    public void onConnectionStateChange(boolean connected, boolean isDFUService) {

    }

    /**
     * Data receive callback.
     *
     * @param frame Received data.
     */
    public void onDataReceive(byte[] frame) {
    }

    /**
     * Data send callback.
     *
     * @param isSuccess Data send result.
     * @param frame Data frame.
     */
    public void onDataSend(boolean isSuccess, byte[] frame) {

    }
}
