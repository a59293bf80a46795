/*
 * Public-field payload for the reply to a call request: error number and message, the assigned
 * call_id and room_id, the callee's avatar and name, call type, business data and trace info. The
 * first constructor sets version but not biz_data, and the second sets biz_data but not version.
 * Neither sets errno or error, which stay 0 and null until written directly. The no-argument
 * constructor leaves everything at defaults.
 */
package com.cydetec.sdk.chatui.component.voip.bean;

public class DialingResponseBean {
    public AVVersionBean version;
    public int errno;
    public String error;
    public String call_id;
    public int room_id;
    public String called_avatar;
    public String called_name;
    public String calling_type;
    public BizDataBean biz_data;
    //追踪信息
    public TraceInfoBean trace_Info;


    public DialingResponseBean(AVVersionBean version, String call_id, int room_id,
                               String called_avatar, String called_name, String calling_type, TraceInfoBean traceInfoBean) {
        this.version = version;
        this.call_id = call_id;
        this.room_id = room_id;
        this.called_avatar = called_avatar;
        this.called_name = called_name;
        this.calling_type = calling_type;
        this.trace_Info = traceInfoBean;
    }

    public DialingResponseBean(String call_id, int room_id, String called_avatar, String called_name, String calling_type, TraceInfoBean traceInfoBean, BizDataBean biz_data) {
        this.call_id = call_id;
        this.room_id = room_id;
        this.called_avatar = called_avatar;
        this.called_name = called_name;
        this.biz_data = biz_data;
        this.calling_type = calling_type;
        this.trace_Info = traceInfoBean;
    }

    public DialingResponseBean() {
    }
}
