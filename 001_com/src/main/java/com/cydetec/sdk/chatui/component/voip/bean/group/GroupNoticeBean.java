/*
 * Adds the sender's ucid to NoticeBean's call id, signal type and signal sequence. The second
 * constructor also forwards an ack value to NoticeBean; the first does not pass one.
 */
package com.cydetec.sdk.chatui.component.voip.bean.group;

import com.cydetec.sdk.chatui.component.voip.bean.NoticeBean;

public class GroupNoticeBean extends NoticeBean {
    public String sender_ucid;

    public GroupNoticeBean(String call_id, int signal_type, long signal_seq, String sender_ucid) {
        super(call_id, signal_type, signal_seq);
        this.sender_ucid = sender_ucid;
    }

    public GroupNoticeBean(String call_id, int signal_type, long signal_seq, long ack, String sender_ucid) {
        super(call_id, signal_type, signal_seq, ack);
        this.sender_ucid = sender_ucid;
    }
}
