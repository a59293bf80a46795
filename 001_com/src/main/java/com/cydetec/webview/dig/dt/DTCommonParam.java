/*
 * Gathers the shared context of an event: environment, pid, uuid, ucid, a test flag, a free-form
 * record, versions, a timestamp, the page type, and screen and window sizes. Fields and
 * constructor are package-private and only the setters are public, so only code in this package
 * can create one or read its values. DTParam carries it as its common part.
 */
package com.cydetec.webview.dig.dt;

import com.meituan.robust.ChangeQuickRedirect;

public class DTCommonParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    String env;
    String pid;
    String uuid;
    String ucid;
    boolean is_test;
    /**
     * Typed Object, so any value fits; nothing here checks its shape.
     */
    Object record;
    String version;
    long timestamp;
    String runtime_version;
    String sdk_version;
    String page_type;
    int dsp_w;
    int dsp_h;
    int win_iw;

    /**
     * Fields keep their defaults, null, false or zero, until set.
     */
    DTCommonParam() {}

    public void setEnv(String env) {
        this.env = env;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUcid(String ucid) {
        this.ucid = ucid;
    }

    public void setIs_test(boolean is_test) {
        this.is_test = is_test;
    }

    public void setRecord(Object record) {
        this.record = record;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRuntime_version(String runtime_version) {
        this.runtime_version = runtime_version;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setDsp_w(int dsp_w) {
        this.dsp_w = dsp_w;
    }

    public void setDsp_h(int dsp_h) {
        this.dsp_h = dsp_h;
    }

    public void setWin_iw(int win_iw) {
        this.win_iw = win_iw;
    }

}
