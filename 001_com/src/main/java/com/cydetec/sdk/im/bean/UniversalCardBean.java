package com.cydetec.sdk.im.bean;

/**
 * A universal card as the server describes it: which card model it is and its UI model (JSON the
 * card handlers read), where a tap goes, and until when this description holds.
 */
public class UniversalCardBean {
    public long convId;
    public long msgId;
    public String scheme;
    public int cardID;
    /** A card folded to one line (collapseText) until the user opens it. */
    public boolean collapse;
    public String collapseText;
    public boolean forwardable;
    public boolean withdraw;
    public String uiModel;
    public String webScheme;
    public String nativeScheme;
    public long expiresTime;
    public String bizExpID;
    public String bizClickID;
    public String bizBtnClickID;
}
