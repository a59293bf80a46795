package com.cydetec.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The inner list of a ParentRecyclerView (one page of a tabbed feed). The parent scrolls itself
 * first and hands the scroll on to this list; it asks isScrollTop to know whether this list can
 * give a downward scroll back.
 */
public class ChildRecyclerView extends NewLoadMoreRecyclerView {

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** True when the list shows its first row at the top (it cannot scroll further up). */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
