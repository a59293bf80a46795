package com.cydetec.sdk.mars;

/** Data the server pushes down the long link: its command id and raw body. */
public class MarsPushData {
    public int cmdId;
    public byte[] responseBytes;

    public MarsPushData(int cmdId, byte[] responseBytes) {
        this.cmdId = cmdId;
        this.responseBytes = responseBytes;
    }
}
