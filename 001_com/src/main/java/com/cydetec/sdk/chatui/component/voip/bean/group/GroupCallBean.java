/*
 * Adds the sender's ucid to the call id, call type and notice carried by CallTypeBean. Each
 * constructor forwards what it receives to the matching CallTypeBean constructor, and any field
 * not passed stays null.
 */
package com.cydetec.sdk.chatui.component.voip.bean.group;

import com.cydetec.sdk.chatui.component.voip.bean.CallTypeBean;
import com.cydetec.sdk.chatui.component.voip.bean.TraceInfoBean;

public class GroupCallBean extends CallTypeBean {
    public String sender_ucid;

    public GroupCallBean(String call_id, String calling_type, String sender_ucid, TraceInfoBean trace_info) {
        super(call_id, calling_type, trace_info);
        this.sender_ucid = sender_ucid;
    }

    /**
     * Same argument shape as CallTypeBean's (call_id, calling_type, trace_info), but here the
     * second string is sender_ucid and calling_type stays null.
     */
    public GroupCallBean(String call_id, String sender_ucid, TraceInfoBean trace_info) {
        super(call_id, trace_info);
        this.sender_ucid = sender_ucid;
    }

    /**
     * Sets neither calling_type nor sender_ucid; both remain null.
     */
    public GroupCallBean(String call_id, TraceInfoBean trace_info) {
        super(call_id, trace_info);
    }

    public GroupCallBean(String call_id, String calling_type, String notice, String sender_ucid, TraceInfoBean traceInfoBean) {
        super(call_id, calling_type, notice, traceInfoBean);
        this.sender_ucid = sender_ucid;
    }
}
