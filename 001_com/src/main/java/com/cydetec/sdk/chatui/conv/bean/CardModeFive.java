package com.cydetec.sdk.chatui.conv.bean;

/** Card 5: a picture, a label, a title, text and one button. */
public class CardModeFive {
    public String imageUrl;
    public String label;
    public String textTitle;
    public String textContent1;
    public CardButtonBean button;
}
