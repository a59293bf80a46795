package com.cydetec.sdk.im.bean.msg;

/**
 * The payload of a dynamic universal card message (type 330): the card (a UniversalCardBean as
 * JSON) as last known; its content can change and is fetched again while the card is shown.
 */
public class UniversalCardMsgBean {
    public String cardData;
}
