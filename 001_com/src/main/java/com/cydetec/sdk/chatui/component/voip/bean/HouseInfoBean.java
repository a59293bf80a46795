package com.cydetec.sdk.chatui.component.voip.bean;

import java.util.List;

/** The house card on the call screen. */
public class HouseInfoBean {
    public String image_url;
    public String title;
    public String sub_title;
    public List<String> tags;
    public String price;
}
