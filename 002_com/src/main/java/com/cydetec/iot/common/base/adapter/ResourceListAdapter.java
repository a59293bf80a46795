/*
 * List adapter that inflates one layout resource per row and passes each row view, its position
 * and its item to the subclass's bindView. The data list is held by reference and may be null,
 * which counts as empty.
 */
package com.cydetec.iot.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ResourceListAdapter<T> extends BaseDataAdapter<T> {
    protected Context mContext;
    protected final LayoutInflater mInflater;
    private final int mResId;
    protected List<T> mData;

    public ResourceListAdapter(Context context, int resourceId) {
        this(context, resourceId, null);
    }

    public ResourceListAdapter(Context context, int resourceId, List<T> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resourceId;
        mData = list;
    }

    @Override
    public void setDatas(List<T> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int i) {
        // Positions at or past the count yield null, so bindView must accept a null item.
        return getCount() > i ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Reuses the recycled view when one is given; inflating with attachToRoot false leaves
        // adding the row to the list.
        if (view == null) {
            view = mInflater.inflate(mResId, parent, false);
        }

        bindView(view, i, getItem(i));
        return view;
    }

    public abstract void bindView(View view, int position, T data);
}
