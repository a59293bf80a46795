package com.cydetec.alliance.globalsearch.bean;

import java.util.List;

/**
 * One card of the global search page: its kind (1 icon grid, 2 icon list, 3 and 4 picture and
 * text, 999 all icons, 1000 banner), title, rows, and for a banner its picture and link.
 */
public class CommonCardVo {
    public int type;
    public String title;
    public List<GlobalSearchBaseItem> cardContents;
    public String cardImageUrl;
    public String actionUrl;
}
