package com.cydetec.sdk.chatui.component.voip.bean.group;

import com.cydetec.sdk.chatui.component.voip.bean.AVVersionBean;
import com.cydetec.sdk.chatui.component.voip.bean.BaseDialingRequestBean;
import com.cydetec.sdk.chatui.component.voip.bean.BizDataBean;
import com.cydetec.sdk.chatui.component.voip.bean.BizSrcBean;

import java.util.List;

/**
 * A group call request: the base call request to several callees of one group conversation.
 * A request without a call yet gets its call_id from the server; an invitation into a running call
 * carries its room, call and the members the call record already holds.
 */
public class GroupDialingRequestBean extends BaseDialingRequestBean {
    public BizSrcBean biz_src;
    public List<String> called_ucids;
    public String conv_id;
    public List<GroupUserInfo> call_record_user_info;

    public GroupDialingRequestBean() {
    }

    public GroupDialingRequestBean(AVVersionBean version, String calling_ucid, String calling_avatar, String calling_name,
                                   String calling_type, BizSrcBean biz_src, BizDataBean biz_data, List<String> called_ucids,
                                   String conv_id, String called_phone) {
        super(version, calling_ucid, null, calling_avatar, calling_name, calling_type, biz_data);
        this.biz_src = biz_src;
        this.called_ucids = called_ucids;
        this.conv_id = conv_id;
        this.called_phone = called_phone;
    }

    public GroupDialingRequestBean(AVVersionBean version, String calling_ucid, int room_id, String call_id,
                                   String calling_avatar, String calling_name, String calling_type, BizSrcBean biz_src,
                                   BizDataBean biz_data, List<String> called_ucids, String conv_id,
                                   List<GroupUserInfo> call_record_user_info, String called_phone) {
        super(version, calling_ucid, null, room_id, call_id, calling_avatar, calling_name, calling_type, biz_data);
        this.biz_src = biz_src;
        this.called_ucids = called_ucids;
        this.conv_id = conv_id;
        this.call_record_user_info = call_record_user_info;
        this.called_phone = called_phone;
    }
}
