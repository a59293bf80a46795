package com.cydetec.sdk.chatui.component.voip.bean;

/** The caller's house report on the call screen: the price range, rooms and business circle asked about. */
public class HousePortraitBean {
    public String price_range;
    public String room_cnt;
    public String bizcircle_name;
}
