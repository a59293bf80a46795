package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;

/** The CRM hint that a customer's call is coming in (sub-type 1); drawn like every CRM hint (text and optional action link). */
public class CRMIncomingLineHandler extends CRMSystemHintHandler {
    public CRMIncomingLineHandler(MsgHandlerParam param) {
        super(param);
    }
}
