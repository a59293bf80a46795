package com.cydetec.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items; subclasses build the rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    private final List<T> mDatas = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Hides the view (a divider) in the last row and shows it in the others.
     */
    protected void hideLastPositionView(int position, View view) {
        if (view != null) {
            view.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
