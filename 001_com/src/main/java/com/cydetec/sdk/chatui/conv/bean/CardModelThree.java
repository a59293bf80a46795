package com.cydetec.sdk.chatui.conv.bean;

/** Card 3: an avatar-like picture that can be tapped, a title, text and one button. */
public class CardModelThree {
    public String imageUrl;
    public String imageAction;
    public String textTitle;
    public String textContent1;
    public String textContent2;
    /** Shown as one line: textContent3 then textContent4. */
    public String textContent3;
    public String textContent4;
    public CardButtonBean button;
}
