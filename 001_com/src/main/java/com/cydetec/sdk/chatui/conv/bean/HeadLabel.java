package com.cydetec.sdk.chatui.conv.bean;

/** The header line of a universal card: an icon, a title in a strong or a regular style, and a tail text. */
public class HeadLabel {
    public static final String STYLE_STRONG = "strong";

    public String icon_url;
    public String title;
    public String tail;
    /** "strong" (bold, dark) or anything else (regular, grey). */
    public String style;

    public boolean isStyleStrong() {
        return STYLE_STRONG.equals(style);
    }
}
