/*
 * Generic message that adds a request message type to Message and turns itself into a JSON string
 * through GsonUtils, unless a hot patch supplies the string.
 */
package com.ke.live.controller.im.entity;

import com.ke.live.basic.utils.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 通用消息格式
 */
public class SendMessage extends Message {
    /**
     * requestMsgType is set to one of the four REQ_MSG_TYPE codes, 1 through 4; the two LABEL
     * constants, 99 and 999, lie outside that range.
     */
    public static final int REQ_MSG_TYPE_COMMON = 1;
    public static final int REQ_MSG_TYPE_SYS = 2;
    public static final int REQ_MSG_TYPE_NOTICE = 3;
    public static final int REQ_MSG_TYPE_P2P = 4;
    public static final int LABEL_NOTICE_TYPE = 99;
    public static final int LABEL_SYSTEM_TYPE = 999;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int requestMsgType;

    public String toJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18887, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return GsonUtils.toJson(this);
    }
}
