/*
 * Event object carrying a target tab, an event-type code and an optional keyword. All three are
 * set once in the constructor and exposed only through getters, so an instance never changes. The
 * constants list the expected type codes 1 to 7. Nothing checks that eventType is one of them.
 */
package com.cydetec.alliance.globalsearch.event;

import com.meituan.robust.ChangeQuickRedirect;

public class GlobalSearchEvent {

    public static final int GO_SEARCH_EVENT = 1;
    public static final int KEYWORD_CHANGE_EVENT = 2;
    public static final int CLEAR_KEYWORD_EVENT = 3;
    public static final int CANCEL_SEARCH_EVENT = 4;
    public static final int TAB_CHANGE_EVENT = 5;
    public static final int TAB_HIDE_EVENT = 6;
    public static final int TAB_SHOW_EVENT = 7;

    public static ChangeQuickRedirect changeQuickRedirect;

    //跳转到哪个Tab
    private String mTabType;
    //事件类型
    private int mEventType;
    //点击搜索的情况下存在keyWord
    private String mKeyWord;

    /**
     * tabType and keyWord may be null, for example keyWord outside a search click. They are stored
     * unchanged.
     */
    public GlobalSearchEvent(String tabType, int eventType, String keyWord) {
        this.mTabType = tabType;
        this.mEventType = eventType;
        this.mKeyWord = keyWord;
    }

    public String getTabType() {
        return mTabType;
    }

    public int getEventType() {
        return mEventType;
    }

    public String getKeyWord() {
        return mKeyWord;
    }
}
