/*
 * Per-device connect options: a MAC string and two flags, MTU request and 2M PHY, both on unless a
 * setter clears them.
 */
package com.ralvalia.ble.connector.device;

public class ConnectDevice {

    private String mac;
    private boolean requestMtu = true;
    private boolean enablePhy2M = true;

    /**
     * Returns an empty string, never null, while no MAC has been set.
     */
    public String getMac() {
        return mac == null ? "" : mac;
    }

    public boolean isEnablePhy2M() {
        return enablePhy2M;
    }

    public boolean isRequestMtu() {
        return requestMtu;
    }

    public void setEnablePhy2M(boolean enablePhy2M) {
        this.enablePhy2M = enablePhy2M;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRequestMtu(boolean requestMtu) {
        this.requestMtu = requestMtu;
    }
}
