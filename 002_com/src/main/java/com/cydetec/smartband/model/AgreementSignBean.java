package com.cydetec.smartband.model;

/**
 * Privacy agreement state of the user (dm/api/v1/privacy/agreement/sign/query): whether the
 * current version is signed, that version, and the page that shows the agreement.
 */
public class AgreementSignBean {

    private boolean sign;
    private String version;
    private String h5Url;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getVersion() {
        return version;
    }

    public String getH5Url() {
        return h5Url;
    }
}
