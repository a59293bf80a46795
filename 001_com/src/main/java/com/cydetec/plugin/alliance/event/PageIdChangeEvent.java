package com.cydetec.plugin.alliance.event;

/**
 * Posted when a page comes to the front, with the page's id for tracking.
 */
public class PageIdChangeEvent {
    public final String pageId;

    public PageIdChangeEvent(String pageId) {
        this.pageId = pageId;
    }
}
