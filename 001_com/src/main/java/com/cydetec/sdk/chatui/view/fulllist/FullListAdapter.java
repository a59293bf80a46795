/*
 * Keeps a copy of the items and hands FullListView one view per position through getView. attach
 * links the adapter to its list, and notifyDataSetChanged, which setData calls, asks that list to
 * refresh. Before attach, data changes are stored but nothing is redrawn.
 */
package com.cydetec.sdk.chatui.view.fulllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a FullListView: every item gets its own view (no recycling), and setting new data
 * redraws the list it is attached to.
 */
public abstract class FullListAdapter<T> {
    protected final Context mContext;
    protected final LayoutInflater mInflate;
    private final List<T> mData = new ArrayList<>();
    private FullListView mListView;

    public FullListAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(context);
    }

    public abstract View getView(ViewGroup parent, int position, T item);

    /**
     * The items are copied, so later changes to the caller's list are not seen; null empties the
     * list.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public int getCount() {
        return mData.size();
    }

    public void notifyDataSetChanged() {
        if (mListView != null) {
            mListView.refresh();
        }
    }

    /**
     * Package-private, so only code in this package can link a list.
     */
    void attach(FullListView listView) {
        mListView = listView;
    }
}
