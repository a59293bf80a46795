package com.cydetec.common.browser.model;

/**
 * A button a page puts at the right of the title bar: its text or icon, and what a tap opens.
 */
public class BaseRightButtonBean {
    public String title;
    public String icon;
    public String url;
}
