/*
 * Request payload for inviting users into a group call, reusing GroupDialingRequestBean's fields
 * without adding any. One constructor builds a request that has no call yet, carrying called_ucids
 * and conv_id. The other also carries room_id, call_id and the call record user info of an
 * existing call. Both hand their arguments to the parent constructor in order and pass null for
 * its final parameter.
 */
package com.cydetec.sdk.chatui.component.voip.bean.group;

import com.cydetec.sdk.chatui.component.voip.bean.AVVersionBean;
import com.cydetec.sdk.chatui.component.voip.bean.BizDataBean;
import com.cydetec.sdk.chatui.component.voip.bean.BizSrcBean;

import java.util.List;

public class GroupInviteRequestBean extends GroupDialingRequestBean {

    public GroupInviteRequestBean() {
    }

    /**
     * 去生成callId的请求
     *
     * @param version
     * @param calling_ucid
     * @param calling_avatar
     * @param calling_name
     * @param calling_type
     * @param biz_src
     * @param biz_data
     */
    public GroupInviteRequestBean(AVVersionBean version, String calling_ucid, String calling_avatar,
                                  String calling_name, String calling_type, BizSrcBean biz_src, BizDataBean biz_data, List<String> called_ucids, String conv_id) {
        // The parent constructor takes one more argument after conv_id; null is always passed for
        // it, so that value cannot be set through this class.
        super(version, calling_ucid, calling_avatar, calling_name, calling_type, biz_src, biz_data, called_ucids, conv_id, null);
    }

    /**
     * 需要与服务器端对齐，不支持增加字段.
     *
     * @param version
     * @param calling_ucid
     * @param room_id
     * @param call_id
     * @param calling_avatar
     * @param calling_name
     * @param calling_type
     * @param biz_src
     * @param biz_data
     */
    public GroupInviteRequestBean(AVVersionBean version, String calling_ucid, int room_id, String call_id,
                                  String calling_avatar, String calling_name, String calling_type, BizSrcBean biz_src, BizDataBean biz_data, List<String> called_ucids, String conv_id, List<GroupUserInfo> call_record_user_info) {
        // Forwards call_record_user_info after conv_id, then again passes null for the parent's
        // trailing parameter.
        super(version, calling_ucid, room_id, call_id, calling_avatar, calling_name, calling_type, biz_src,
                biz_data, called_ucids, conv_id, call_record_user_info, null);
    }
}
