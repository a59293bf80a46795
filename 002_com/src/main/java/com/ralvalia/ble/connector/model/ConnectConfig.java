/*
 * Plain holder for connect settings: an MTU value and two timeouts, connect and MTU; all start at
 * zero until set, and toString lists all three.
 */
package com.ralvalia.ble.connector.model;

public class ConnectConfig {

    private int mtu;
    private long connectTimeout;
    private long mtuTimeout;

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public int getMtu() {
        return mtu;
    }

    public long getMtuTimeout() {
        return mtuTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public void setMtuTimeout(long mtuTimeout) {
        this.mtuTimeout = mtuTimeout;
    }

    @Override
    public String toString() {
        // With mtu 247 and both timeouts unset, this prints ConnectConfig{mtu=247,
        // connectTimeout=0, mtuTimeout=0}.
        return "ConnectConfig{" +
                "mtu=" + mtu +
                ", connectTimeout=" + connectTimeout +
                ", mtuTimeout=" + mtuTimeout +
                '}';
    }
}
