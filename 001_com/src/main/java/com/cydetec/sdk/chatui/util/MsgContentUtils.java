package com.cydetec.sdk.chatui.util;

import com.cydetec.sdk.chatui.biz.msg.CommunityCardBean;
import com.cydetec.sdk.chatui.biz.msg.NewHouseMsgBean;
import com.cydetec.sdk.chatui.biz.msg.ScheduleCardBean;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.im.bean.msg.UrlCardBean;
import com.cydetec.sdk.im.db.table.Msg;

import java.util.Map;

/** Reading message payloads: redefined (module) types and the description unknown types carry. */
public final class MsgContentUtils {
    private MsgContentUtils() {
    }

    /** The type id of sub-type subType of a module's base type (600 with 1 gives 600001). */
    public static int getRedefineMsgType(int baseType, int subType) {
        return baseType * 1000 + subType;
    }

    /**
     * The text a message of a type this app does not know carries for older apps (its payload's
     * "desc"), or null.
     */
    public static String getUnknowMsgDesc(Msg msg) {
        Map<String, Object> content = msg == null ? null : JsonUtil.fromJsonToMap(msg.getMsgContent());
        Object desc = content == null ? null : content.get("desc");
        return desc == null ? null : String.valueOf(desc);
    }

    /** The link card a message carries (its content is the card's JSON), or null. */
    public static UrlCardBean getUrlCardBean(Msg msg) {
        return msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), UrlCardBean.class);
    }

    /** The house card a message carries (second-hand, rent, rushi or online daikan), or null. */
    public static SecondHandHouseCardBean getSecondHandHouseCardBean(Msg msg) {
        return msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), SecondHandHouseCardBean.class);
    }

    public static NewHouseMsgBean getNewHouseCardBean(Msg msg) {
        return msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), NewHouseMsgBean.class);
    }

    public static CommunityCardBean getCommunityCardBean(Msg msg) {
        return msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), CommunityCardBean.class);
    }

    public static ScheduleCardBean getScheduleCardBean(Msg msg) {
        return msg == null ? null : JsonUtil.fromJson(msg.getMsgContent(), ScheduleCardBean.class);
    }
}
