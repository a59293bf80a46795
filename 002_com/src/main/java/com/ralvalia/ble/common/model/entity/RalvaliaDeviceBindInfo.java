/*
 * Bundles the fields did, model, nonce, sign, signVersion and sn as a plain holder filled through
 * setters. String getters return an empty string for a null field, and the int fields read 0 until
 * set.
 */
package com.ralvalia.ble.common.model.entity;

public class RalvaliaDeviceBindInfo{

    private String did;
    private String model;
    private int nonce;
    private String sign;
    private int signVersion;
    private int sn;

    public String getDid() {
        return did == null ? "" : did;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public int getNonce() {
        return nonce;
    }

    /**
     * sign and did come back as empty strings rather than null, so an unset value cannot be told
     * apart from an empty one.
     */
    public String getSign() {
        return sign == null ? "" : sign;
    }

    public int getSignVersion() {
        return signVersion;
    }

    public int getSn() {
        return sn;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNonce(int nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignVersion(int signVersion) {
        this.signVersion = signVersion;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }
}
