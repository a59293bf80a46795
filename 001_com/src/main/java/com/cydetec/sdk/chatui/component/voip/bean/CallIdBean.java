package com.cydetec.sdk.chatui.component.voip.bean;

/** A call signal that names only its call. */
public class CallIdBean {
    public String call_id;
    public TraceInfoBean trace_info;

    public CallIdBean(String call_id, TraceInfoBean trace_info) {
        this.call_id = call_id;
        this.trace_info = trace_info;
    }
}
