package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;

/** The CRM hint that the customer's call ended (sub-type 3); drawn like every CRM hint (text and optional action link). */
public class CRMHangUpHandler extends CRMSystemHintHandler {
    public CRMHangUpHandler(MsgHandlerParam param) {
        super(param);
    }
}
