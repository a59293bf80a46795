package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;

/** The CRM hint that the customer's call was connected (sub-type 2); drawn like every CRM hint (text and optional action link). */
public class CRMIncomingLineSuccessHandler extends CRMSystemHintHandler {
    public CRMIncomingLineSuccessHandler(MsgHandlerParam param) {
        super(param);
    }
}
