/*
 * Extends CallIdBean, whose constructor receives call_id and trace_info, with a calling type and a
 * notice string. The three constructors differ only in which of these two extra fields they set;
 * any field not passed stays null.
 */
package com.cydetec.sdk.chatui.component.voip.bean;

public class CallTypeBean extends CallIdBean {
    public String calling_type;
    public String notice;

    public CallTypeBean(String call_id, String calling_type, TraceInfoBean trace_info) {
        super(call_id, trace_info);
        this.calling_type = calling_type;
    }

    public CallTypeBean(String call_id, TraceInfoBean trace_info) {
        super(call_id, trace_info);
    }

    public CallTypeBean(String call_id, String calling_type, String notice, TraceInfoBean trace_info) {
        super(call_id, trace_info);
        this.calling_type = calling_type;
        this.notice = notice;
    }
}
