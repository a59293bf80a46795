package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/**
 * The ui model of universal card sixteen: a title, a subtitle (plain or HTML), a list of
 * label-value rows, a coloured content text, and up to two footer links.
 */
public class CardModelSixteen {
    public String title;
    public String subtitle;
    public boolean isSubtitleRichText;
    public List<Item> items;
    public ContentText contentText;
    public Footer footer1;
    public Footer footer2;

    /** A row of the list: a label and its value. */
    public static class Item {
        public String label;
        public String value;
    }

    /** A text with its colour ("#RRGGBB"). */
    public static class ContentText {
        public String text;
        public String textColor;
    }

    /** A footer link: its text and colour, the icon on its right, and the scheme a tap opens. */
    public static class Footer {
        public String text;
        public String textColor;
        public String rightIcon;
        public String action;
    }
}
