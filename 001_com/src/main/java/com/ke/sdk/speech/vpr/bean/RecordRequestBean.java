/*
 * Plain data holder for a record request with speech, reference, userid, checkLevel and extend
 * values, filled by the constructors or setters and read back through the getters.
 */
package com.ke.sdk.speech.vpr.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class RecordRequestBean {
    public static transient ChangeQuickRedirect changeQuickRedirect;

    private String speech;
    private String reference;
    private String userid;
    private int checkLevel;
    private String extend;

    public RecordRequestBean() {
    }

    /**
     * Leaves checkLevel at 0 and extend at null.
     */
    public RecordRequestBean(String speech, String reference, String userid) {
        this.speech = speech;
        this.reference = reference;
        this.userid = userid;
    }

    /**
     * Arguments come in the order speech, reference, userid, checkLevel, extend; checkLevel is an
     * int, so swapping the last two arguments would not compile.
     */
    public RecordRequestBean(String speech, String reference, String userid, int checkLevel,String extend) {
        this.speech = speech;
        this.reference = reference;
        this.userid = userid;
        this.extend = extend;
        this.checkLevel = checkLevel;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(int checkLevel) {
        this.checkLevel = checkLevel;
    }
}
