package com.cydetec.sdk.chatui.conv.bean;

import java.util.List;

/** Card 11 (evaluation): a title over a row of levels to pick (switch blocks) and the rating buttons (text blocks). */
public class CardModelEleven {
    public String title;
    public List<CardBlockItem> switchBlocks;
    public List<CardBlockItem> textBlocks;
}
