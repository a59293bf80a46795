package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** Card 2: a picture (width / height = aspectRatio) with a title, two lines of text, a label, a subscript link and buttons. */
public class CardModelTwo {
    public String imageUrl;
    public float aspectRatio;
    public String label;
    public CardButtonBean subScript;
    public String textTitle;
    public String textContent1;
    public String textContent2;
    public List<CardButtonBean> buttons;
}
