/*
 * Public-field payload for a call request: caller and callee ids, the caller's avatar and name,
 * call type, extra business data, trace info, a popup duration, a called phone number and a client
 * timestamp. There are no accessors, so callers and subclasses read and write the fields directly.
 * The one-to-one constructor leaves room_id and call_id unset, while the other constructor fills
 * both. Neither constructor sets trace_Info, popup_duration or called_phone; those keep their
 * defaults until assigned.
 */
package com.cydetec.sdk.chatui.component.voip.bean;

/**
 * 拨打方发送
 * 不需要与服务器对齐，可加字段
 *
 * 被拨打方接收。
 * 需要与服务器对齐
 *
 * @see GroupDialingRequestBean
 */
public class BaseDialingRequestBean {
    public AVVersionBean version;
    public String calling_ucid;
    public String called_ucid;
    /**
     * Stays 0 when the one-to-one constructor is used; only the constructor that also takes
     * call_id sets it.
     */
    public int room_id;
    public String call_id;
    public String calling_avatar;
    public String calling_name;
    public String calling_type;
    //额外数据
    public BizDataBean biz_data;
    //客户端增加的毫秒
    public long ts;
    //由服务器返回
    public TraceInfoBean trace_Info;
    //不再接收时间
    public int popup_duration;
    //phone号码
    public String called_phone;

    /**
     * Leaves every field at its default (null or 0), including ts, so any stamp must be written
     * afterwards.
     */
    public BaseDialingRequestBean() {
    }

    /**
     * 一对一去生成callId的请求
     *
     * @param version
     * @param calling_ucid
     * @param called_ucid
     * @param calling_avatar
     * @param calling_name
     * @param calling_type
     * @param biz_data
     */
    public BaseDialingRequestBean(AVVersionBean version, String calling_ucid, String called_ucid,
                                  String calling_avatar, String calling_name, String calling_type, BizDataBean biz_data) {
        this.version = version;
        this.calling_ucid = calling_ucid;
        this.called_ucid = called_ucid;
        this.calling_avatar = calling_avatar;
        this.calling_name = calling_name;
        this.biz_data = biz_data;
        this.calling_type = calling_type;
        // Takes the wall-clock milliseconds at construction, so ts records when this object was
        // built, not when it is sent.
        this.ts = System.currentTimeMillis();
    }


    /**
     * 拉群 邀请或者补呼发起
     * 需要与服务器端对齐，不支持增加字段.
     *
     * @param version
     * @param calling_ucid
     * @param called_ucid
     * @param room_id
     * @param call_id
     * @param calling_avatar
     * @param calling_name
     * @param calling_type
     */
    public BaseDialingRequestBean(AVVersionBean version, String calling_ucid, String called_ucid, int room_id, String call_id,
                                  String calling_avatar, String calling_name, String calling_type, BizDataBean biz_data) {
        this.version = version;
        this.calling_ucid = calling_ucid;
        this.called_ucid = called_ucid;
        this.room_id = room_id;
        this.call_id = call_id;
        this.calling_avatar = calling_avatar;
        this.calling_name = calling_name;
        this.calling_type = calling_type;
        this.biz_data = biz_data;
        // Same stamping as the one-to-one constructor; each new instance gets its own time, even
        // when the other arguments are identical.
        this.ts = System.currentTimeMillis();
    }
}
