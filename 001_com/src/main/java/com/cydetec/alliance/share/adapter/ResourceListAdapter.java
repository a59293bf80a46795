/*
 * Subclasses supply a row layout id and bindView. setDatas swaps the list, and getCount and
 * getItem read it. getView inflates that one layout only when no recycled row is given, then binds
 * the row's item.
 */
package com.cydetec.alliance.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器：每行用同一个布局，行内容交给 bindView 填写。
 */
public abstract class ResourceListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected final LayoutInflater mInflater;
    private final int mResId;
    protected List<T> mData;

    public ResourceListAdapter(Context context, int resId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resId;
    }

    /**
     * The list reference itself is kept and the view refreshed; null shows zero rows.
     */
    public void setDatas(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        // A position at or past the count gives null, which also keeps a null list from being
        // read.
        return position < getCount() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old content, so bindView must set every field it uses.
        if (convertView == null) {
            convertView = mInflater.inflate(mResId, parent, false);
        }
        bindView(convertView, position, getItem(position));
        return convertView;
    }

    public abstract void bindView(View view, int position, T model);
}
