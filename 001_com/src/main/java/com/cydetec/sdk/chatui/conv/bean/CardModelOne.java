package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** Card 1: an icon, a title, a summary and a description over up to two buttons. */
public class CardModelOne {
    public String icon;
    public String title;
    public String summary;
    public String describe;
    public List<CardButtonBean> buttons;
}
