/*
 * Maps each search result card type to a fixed string id and a Chinese label, and getCardId reads
 * the id back. The string constants repeat the same ids as compile-time constants, so they can be
 * used where an enum call cannot, such as switch case labels.
 */
package com.cydetec.alliance.globalsearch.originalbean;

import com.meituan.robust.ChangeQuickRedirect;

public enum GlobalAllCardIdEnum {

    FUNCTIONS_CARD("1001", "应用"),
    FEED_NEWS_CARD("1002", "新闻"),
    IM_CONTACTS_CARD("1003", "联系人"),
    M_GROUP_CHAT_CARD("1004", "群聊"),
    IM_OFFICIAL_ACCOUNT("1005", "公众号"),
    CONTROL_ACTIONS("1006", "功能");

    public static final String FUNCTIONS_CARD_ID = "1001";
    public static final String FEED_NEWS_CARD_ID = "1002";
    public static final String IM_CONTACTS_CARD_ID = "1003";
    public static final String IM_GROUP_CHAT_CARD_ID = "1004";
    public static final String IM_OFFICIAL_ACCOUNT_ID = "1005";
    public static final String CONTROL_ACTIONS_ID = "1006";
    public static ChangeQuickRedirect changeQuickRedirect;

    GlobalAllCardIdEnum(String cardId, String des) {
        this.cardId = cardId;
        this.des = des;
    }

    private String cardId;
    private String des;

    public String getCardId() {
        return cardId;
    }


}
