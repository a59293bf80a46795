/*
 * Group-call variant of the dialing response that adds no fields. Each constructor passes its
 * arguments unchanged to the matching DialingResponseBean constructor. The same rules therefore
 * hold: the form that takes version leaves biz_data null, the form that takes biz_data leaves
 * version null, and errno and error are never set here.
 */
package com.cydetec.sdk.chatui.component.voip.bean.group;

import com.cydetec.sdk.chatui.component.voip.bean.AVVersionBean;
import com.cydetec.sdk.chatui.component.voip.bean.BizDataBean;
import com.cydetec.sdk.chatui.component.voip.bean.DialingResponseBean;
import com.cydetec.sdk.chatui.component.voip.bean.TraceInfoBean;

public class GroupDialingResponseBean extends DialingResponseBean {
    public GroupDialingResponseBean(AVVersionBean version, String call_id, int room_id, String called_avatar, String called_name, String calling_type, TraceInfoBean traceInfoBean) {
        super(version, call_id, room_id, called_avatar, called_name, calling_type, traceInfoBean);
    }

    public GroupDialingResponseBean(String call_id, int room_id, String called_avatar, String called_name, String calling_type, TraceInfoBean traceInfoBean, BizDataBean biz_data) {
        super(call_id, room_id, called_avatar, called_name, calling_type, traceInfoBean, biz_data);
    }

    public GroupDialingResponseBean() {
    }
}
