package com.cydetec.smartband.im;

/**
 * Caching code sets timestamp on arrival; IMManager.removeIts expects the pushInfos entries in
 * ascending timestamp order.
 */
public class IMPushInfo {
    // 通知id
    public static final int IM_NOTIFICATION_ID = 1;

    // 推送标题
    public String title;
    // 推送文本内容
    public String text;
    // 消息id
    public long msg_id;
    // 发送方ucid
    public String from_ucid;
    // 会话类型
    public int conv_type;
    // 会话id
    public long conv_id;
    // 消息本地id
    public long msg_local_id;
    // 跳转url
    public String redirect_url;
    // 跳转scheme
    public String redirect_scheme;
    // 房源信息
    public String house_info;
    // 时间戳
    public long timestamp;
}
