package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** The ui model of universal card nine: a header line, an intro, and a list of label-value rows. */
public class CardModelNine {
    public HeadLabel header;
    public String intro;
    public List<Item> items;

    /** A row: its label, its value, and the scheme a tap opens. */
    public static class Item {
        public String label;
        public String value;
        public String action;
    }
}
