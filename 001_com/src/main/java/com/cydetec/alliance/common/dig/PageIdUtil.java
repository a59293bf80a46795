package com.cydetec.alliance.common.dig;

import com.cydetec.plugin.alliance.event.PageIdChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The tracking id of the page in front: the last one a page announced with PageIdChangeEvent.
 */
public class PageIdUtil {
    private static volatile String sTopPageId = "";

    static {
        EventBus.getDefault().register(new PageIdUtil());
    }

    private PageIdUtil() {
    }

    public static String getTopPageId() {
        return sTopPageId;
    }

    @Subscribe
    public void onPageIdChanged(PageIdChangeEvent event) {
        sTopPageId = event.pageId;
    }
}
