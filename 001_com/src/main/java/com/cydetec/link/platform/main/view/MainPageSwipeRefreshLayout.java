/*
 * Adds nothing to MySwipeRefreshLayout: both constructors only pass their arguments on, so the
 * home page gets the base behaviour under its own type.
 */
package com.cydetec.link.platform.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cydetec.alliance.common.swipeback.MySwipeRefreshLayout;

/**
 * The home page's pull to refresh.
 */
public class MainPageSwipeRefreshLayout extends MySwipeRefreshLayout {
    public MainPageSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MainPageSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
