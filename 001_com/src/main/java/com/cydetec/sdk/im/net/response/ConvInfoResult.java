package com.cydetec.sdk.im.net.response;

import java.util.List;

/** A conversation as the IM API describes it, with the signed-in user's read state and settings. */
public class ConvInfoResult {
    public long conv_id;
    public int conv_type;
    public String conv_title;
    public String conv_avatar;
    public int members_num;
    public String creator;
    public String admin;
    public long ctime;
    public long mtime;
    public long latest_msg_id;
    public long read_msg_id;
    public int unread_msg_count;
    public int disturb_status;
    public int sticky_top_status;
    public List<String> members;
    public MsgResultInfo latest_msg;

    /** Whether the conversation already existed before a create call. */
    public boolean is_exist;
}
