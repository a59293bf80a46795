package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** Card 4: a title and a summary over up to two buttons. */
public class CardModelFour {
    public String title;
    public String summary;
    public List<CardButtonBean> buttons;
}
