package com.cydetec.sdk.chatui.biz.msg;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A house card message (second-hand sale or rent; the rushi and online daikan cards carry the same
 * payload). A card with lineText1 shows its three lines as given; otherwise the house fields are
 * shown.
 */
@Keep
public class SecondHandHouseCardBean {
    /** 1: second-hand sale; otherwise a rent. */
    public int houseType;
    public String houseCode;
    public String houseName;
    public String houseImgUrl;
    /** Layout, e.g. "3室2厅". */
    public String frame;
    /** Floor area in square metres. */
    public String area;
    public String orientation;
    public String price;
    /** The price as the server wrote it; shown in place of price when set. */
    public String price_text;
    public String lineText1;
    public String lineText2;
    public String lineText3;
    public List<SecondHandHouseButton> buttons;
    /** Online daikan: the brand label, the "enter" line, and a prompt only the sender sees. */
    public String brandLabel;
    public String guidance;
    public String senderPrompt;

    /** An action button of the card; target_ucid set means only that user sees it. */
    @Keep
    public static class SecondHandHouseButton {
        public String text;
        public String action;
        public String target_ucid;
    }
}
