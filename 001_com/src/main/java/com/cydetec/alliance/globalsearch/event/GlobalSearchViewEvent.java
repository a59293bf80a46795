/*
 * A plain value object carrying an action type and, for the text actions, the text.
 */
package com.cydetec.alliance.globalsearch.event;

/**
 * 驱动搜索框的事件（由 GlobalSearchRouterFunction 的方法路由发出）：类型决定动作，文字类动作带上内容。
 */
public class GlobalSearchViewEvent {

    /**
     * The text actions SET_SEARCH_TEXT and SET_SEARCH_HINT use content; SHOW_SOFT_INPUT and
     * HIDE_SOFT_INPUT are built with the one-argument constructor, so their content is null.
     */
    public static final int SET_SEARCH_TEXT = 1;
    public static final int SET_SEARCH_HINT = 2;
    public static final int SHOW_SOFT_INPUT = 3;
    public static final int HIDE_SOFT_INPUT = 4;

    private final int mEventType;
    private final String mContent;

    public GlobalSearchViewEvent(int eventType) {
        this(eventType, null);
    }

    public GlobalSearchViewEvent(int eventType, String content) {
        mEventType = eventType;
        mContent = content;
    }

    public int getEventType() {
        return mEventType;
    }

    public String getContent() {
        return mContent;
    }
}
