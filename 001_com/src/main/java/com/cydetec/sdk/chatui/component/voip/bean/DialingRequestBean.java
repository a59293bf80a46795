/*
 * Extends the base call request with biz_src and adds a constructor that converts a
 * SupportDialingRequestBean into this type. Each path treats biz_src differently: the one-to-one
 * constructor takes it as an argument, the group constructor leaves it null, and the converting
 * constructor rebuilds it from the source. During that rebuild, the source's app_data string is
 * parsed into a map through JsonUtil.
 */
package com.cydetec.sdk.chatui.component.voip.bean;

import android.text.TextUtils;

import com.cydetec.sdk.chatui.util.JsonUtil;

/**
 * 拨打方发送.
 * 不需要与服务器对齐，可加字段
 * <p>
 * 被拨打方接收.
 * 需要与服务器对齐
 *
 * @see GroupDialingRequestBean
 */
public class DialingRequestBean extends BaseDialingRequestBean {
    public BizSrcBean biz_src;

    public DialingRequestBean() {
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
     */
    public DialingRequestBean(AVVersionBean version, String calling_ucid, String called_ucid,
                              String calling_avatar, String calling_name, String calling_type, BizSrcBean bizSrcBean, BizDataBean biz_data) {
        super(version, calling_ucid, called_ucid, calling_avatar, calling_name, calling_type, biz_data);
        // Only this constructor sets biz_src from an argument; a null argument leaves it null.
        this.biz_src = bizSrcBean;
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
    public DialingRequestBean(AVVersionBean version, String calling_ucid, String called_ucid, int room_id, String call_id,
                              String calling_avatar, String calling_name, String calling_type, BizDataBean biz_data) {
        // Group or reinvite path: no biz_src is accepted, so it stays null and only the base
        // fields are filled.
        super(version, calling_ucid, called_ucid, room_id, call_id, calling_avatar, calling_name, calling_type, biz_data);
    }

    /**
     * Copies the base fields one by one, so a field added to the base class must also be copied
     * here or it will silently stay at its default.
     */
    public DialingRequestBean(SupportDialingRequestBean supportDialingRequestBean) {
        this.version = supportDialingRequestBean.version;
        this.calling_ucid = supportDialingRequestBean.calling_ucid;
        this.called_ucid = supportDialingRequestBean.called_ucid;
        this.room_id = supportDialingRequestBean.room_id;
        this.call_id = supportDialingRequestBean.call_id;
        this.calling_avatar = supportDialingRequestBean.calling_avatar;
        this.calling_name = supportDialingRequestBean.calling_name;
        this.calling_type = supportDialingRequestBean.calling_type;
        this.biz_data = supportDialingRequestBean.biz_data;
        // Copies the source's timestamp instead of taking a new one as the other constructors do,
        // so ts keeps the value the source already carried.
        this.ts = supportDialingRequestBean.ts;
        this.trace_Info = supportDialingRequestBean.trace_Info;
        this.called_phone = supportDialingRequestBean.called_phone;
        this.popup_duration = supportDialingRequestBean.popup_duration;

        // A new BizSrcBean is always created, but it is assigned only inside the null check below,
        // so biz_src stays null when the source has none.
        BizSrcBean bizSrcBean = new BizSrcBean();
        SupportBizSrcBean supportBizSrcBean = supportDialingRequestBean.biz_src;
        if (supportBizSrcBean != null) {
            bizSrcBean.port = supportBizSrcBean.port;
            // A null or empty app_data string is skipped and app_data is left unset; any other
            // string is parsed by JsonUtil.fromJsonToMap into the map-typed field.
            if (!TextUtils.isEmpty(supportBizSrcBean.app_data)) {
                bizSrcBean.app_data = JsonUtil.fromJsonToMap(supportDialingRequestBean.biz_src.app_data);
            }

            // Assigned even if app_data was skipped, so a source biz_src with only a port still
            // yields a biz_src carrying that port.
            this.biz_src = bizSrcBean;
        }
    }
}
