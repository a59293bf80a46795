package com.cydetec.alliance.common.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: the subclass creates the holders and binds each item
 * (bindData). The list is the caller's, not a copy.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mData;
    protected RecyclerView mRecyclerView;

    public BaseRecyclerAdapter(Context context, List<T> data, RecyclerView recyclerView) {
        mContext = context;
        mData = data == null ? new ArrayList<T>() : data;
        mRecyclerView = recyclerView;
    }

    public abstract void bindData(VH holder, int position, T item);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
