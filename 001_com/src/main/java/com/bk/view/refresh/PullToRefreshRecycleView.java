/*
 * Supplies a RecyclerView as the view that the base class wraps for pull-down refresh.
 */
package com.bk.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that is pulled down to refresh.
 */
public class PullToRefreshRecycleView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // Built from the same attributes, the list would carry the wrapper's id, and clearing it
        // leaves that id on the wrapper only.
        recyclerView.setId(NO_ID);
        return recyclerView;
    }
}
