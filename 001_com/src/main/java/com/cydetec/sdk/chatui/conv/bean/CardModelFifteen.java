package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** The ui model of universal card fifteen: a title, a list of picture-and-text rows, and up to two buttons. */
public class CardModelFifteen {
    public String title;
    public List<Item> items;
    public List<CardButtonBean> buttons;

    /** A row: its picture, up to four text lines, and the scheme a tap opens. */
    public static class Item {
        public String image;
        public String text1;
        public String text2;
        public String text3;
        public String text4;
        public String action;
    }
}
