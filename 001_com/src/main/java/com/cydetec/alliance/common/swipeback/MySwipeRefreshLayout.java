package com.cydetec.alliance.common.swipeback;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull to refresh over a page whose scrolling view need not be its direct child: setScrollView
 * names the view whose scroll position decides whether a pull refreshes.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private View mScrollView;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View scrollView) {
        mScrollView = scrollView;
    }

    /**
     * The spinner's size: {@link #LARGE} (0) or {@link #DEFAULT} (1).
     */
    public void setRefreshStyle(int style) {
        setSize(style);
    }

    @Override
    public boolean canChildScrollUp() {
        if (mScrollView != null) {
            return mScrollView.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
