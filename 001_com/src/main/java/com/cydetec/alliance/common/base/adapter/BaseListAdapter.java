/*
 * Adapts a list to a ListView with one row layout: getView inflates only when no recycled row is
 * given, then passes the row to bindItem.
 */
package com.cydetec.alliance.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** A ListView adapter over a list, one row layout for every item; the subclass binds each row. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    private final int mItemLayout;
    private final List<T> mData;

    public BaseListAdapter(Context context, int itemLayout, List<T> data) {
        mContext = context;
        mItemLayout = itemLayout;
        mData = data;
    }

    public abstract void bindItem(View itemView, int position, T data);

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Not attached here; the ListView adds the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(mItemLayout, parent, false);
        }
        // Bound on every call, recycled rows included, so bindItem must set every view state a row
        // can carry.
        bindItem(convertView, position, getItem(position));
        return convertView;
    }
}
