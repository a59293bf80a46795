/*
 * Value object pairing a name, an action url and a card id. equals compares all three fields.
 * Strings are compared with TextUtils.equals, which treats two nulls as equal, so items whose name
 * or url is missing can still match each other. The no-argument constructor and the setters allow
 * an item to be filled in step by step.
 */
package com.cydetec.alliance.globalsearch.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GlobalSearchHistoryRecomItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String name;
    private String actionUrl;
    private int cardId;

    /**
     * Leaves name and actionUrl null and cardId 0 until the setters run.
     */
    public GlobalSearchHistoryRecomItem() {
        super();
    }

    public GlobalSearchHistoryRecomItem(String name, String actionUrl, int cardId) {
        this.name = name;
        this.actionUrl = actionUrl;
        this.cardId = cardId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    @Override
    public boolean equals(Object obj) {
        // If a Robust patch handles the call, its boolean replaces the field comparison below.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {obj}, this, changeQuickRedirect, false, 32112, new Class[] {Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof GlobalSearchHistoryRecomItem) {
            GlobalSearchHistoryRecomItem another = (GlobalSearchHistoryRecomItem) obj;
            // Example: two items with null names and equal urls and ids pass this check and
            // compare equal.
            if (!TextUtils.equals(name, another.name)) {
                return false;
            }

            if (!TextUtils.equals(actionUrl, another.actionUrl)) {
                return false;
            }

            // Ids are compared last, after both strings match. For example, items "A"/"u"/3 and
            // "A"/"u"/4 differ only here and are not equal.
            return cardId == another.cardId;
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        int hash = name == null ? 0 : name.hashCode();
        hash = 31 * hash + (actionUrl == null ? 0 : actionUrl.hashCode());
        return 31 * hash + cardId;
    }
}
