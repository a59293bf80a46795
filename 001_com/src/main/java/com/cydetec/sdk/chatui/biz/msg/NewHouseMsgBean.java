/*
 * Public string fields of a new-house card. avgPrice and area are held as text, so any unit or
 * formatting is part of the value.
 */
package com.cydetec.sdk.chatui.biz.msg;

import androidx.annotation.Keep;

/** A new-house (building project) card message. */
@Keep
public class NewHouseMsgBean {
    public String buildingId;
    public String buildingName;
    public String buildingImgUrl;
    public String address;
    public String avgPrice;
    public String area;
}
