/*
 * Renders every item of a FullListAdapter as a child view of a vertical LinearLayout, with no
 * recycling. setAdapter hands this view to the adapter and rebuilds; refresh drops all children
 * and asks the adapter for one fresh view per item.
 */
package com.cydetec.sdk.chatui.view.fulllist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical list that shows all its rows at full height (for lists inside a chat bubble, which must not scroll). */
public class FullListView extends LinearLayout {
    private FullListAdapter<?> mAdapter;

    public FullListView(Context context) {
        this(context, null);
    }

    public FullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FullListAdapter<?> adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        refresh();
    }

    public FullListAdapter<?> getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void refresh() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        FullListAdapter adapter = mAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds a new view for each index below getCount() and takes its item from getData(),
            // so the data list must hold at least getCount() entries.
            addView(adapter.getView(this, i, adapter.getData().get(i)));
        }
    }
}
