package com.cydetec.sdk.chatui.component.voip.bean;

/** The server's trace of a call, sent back with each signal of that call. */
public class TraceInfoBean {
    public String trace_id;
    public String span_id;
}
