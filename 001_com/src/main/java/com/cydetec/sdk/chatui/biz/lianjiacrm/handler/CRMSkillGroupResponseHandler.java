package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;

/** The CRM hint that the skill group's answer to the customer (sub-type 9); drawn like every CRM hint (text and optional action link). */
public class CRMSkillGroupResponseHandler extends CRMSystemHintHandler {
    public CRMSkillGroupResponseHandler(MsgHandlerParam param) {
        super(param);
    }
}
