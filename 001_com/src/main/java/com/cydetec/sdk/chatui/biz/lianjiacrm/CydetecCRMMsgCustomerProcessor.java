package com.cydetec.sdk.chatui.biz.lianjiacrm;

import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.MsgContentUtils;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.itf.MsgCustomProcessor;

import java.util.Map;

/**
 * CRM messages arrive with the base type 600 and name their kind in the payload's "sub_type".
 * Before a CRM message is stored, its type becomes the redefined type of that kind
 * (MsgContentUtils.getRedefineMsgType(600, sub_type)), which CydetecCrm registered the rows for.
 * The message is kept and dispatched as usual.
 */
public class CydetecCRMMsgCustomerProcessor implements MsgCustomProcessor {
    static final int CRM_BASE_MSG_TYPE = 600;

    @Override
    public boolean process(Msg msg) {
        if (msg == null || msg.getMsgType() != CRM_BASE_MSG_TYPE) {
            return false;
        }
        Map<String, Object> content = JsonUtil.fromJsonToMap(msg.getMsgContent());
        Object subType = content == null ? null : content.get("sub_type");
        if (subType instanceof Number && ((Number) subType).intValue() > 0) {
            msg.setMsgType(MsgContentUtils.getRedefineMsgType(CRM_BASE_MSG_TYPE, ((Number) subType).intValue()));
        }
        return false;
    }
}
