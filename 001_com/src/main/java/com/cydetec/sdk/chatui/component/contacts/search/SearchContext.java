/*
 * Holds one nullable search keyword in a mutable object, so one caller can set it and another
 * holding the same instance can read it later.
 */
package com.cydetec.sdk.chatui.component.contacts.search;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

public class SearchContext {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String mSearchKeyword;


    public SearchContext() {
    }

    /**
     * Stores the value exactly as given, including null; there is no trimming or empty check.
     */
    public void setSearchKeyword(@Nullable String mSearchKeyword) {
        this.mSearchKeyword = mSearchKeyword;
    }

    @Nullable
    public String getSearchKeyword() {
        return mSearchKeyword;
    }
}
