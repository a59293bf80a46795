/*
 * Serializable holder for a quality check outcome: a top-level code and msg, plus entries for
 * device, network and microphone, each with a status, message and isEnable flag. toJson turns the
 * whole object into a JSON string through GsonUtils.
 */
package com.ke.live.controller.quality;

import com.ke.live.basic.utils.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class LiveQualityResult implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String msg;
    /**
     * Set up so that data is non-null on a new instance, though its three entries start out null.
     */
    public LiveQuality data = new LiveQuality();

    public static class LiveQuality implements Serializable {
        //功能性能检测结果
        public LiveQualityInfo device;
        //网络检测结果
        public LiveQualityInfo net;
        //麦克风检测
        public LiveQualityInfo micPhone;
    }

    public static class LiveQualityInfo implements Serializable {
        public int status;
        public String msg;
        public int isEnable;
    }

    public String toJson() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19021, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : GsonUtils.toJson(this);
    }
}
