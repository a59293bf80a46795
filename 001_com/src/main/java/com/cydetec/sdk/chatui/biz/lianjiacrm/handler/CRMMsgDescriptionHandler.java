package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import android.content.Context;

import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.MsgDescriptionHandler;
import com.cydetec.sdk.im.db.table.Msg;

import java.util.Map;

/** The one-line text of a CRM message: its payload's "text" (the same line its row shows). */
public class CRMMsgDescriptionHandler implements MsgDescriptionHandler {
    @Override
    public String getMsgDescription(Context context, Msg msg) {
        return CRMSystemHintHandler.getHintText(content(msg));
    }

    static Map<String, Object> content(Msg msg) {
        return msg == null ? null : JsonUtil.fromJsonToMap(msg.getMsgContent());
    }
}
