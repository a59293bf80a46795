/*
 * Base list adapter that inflates one fixed layout per row, reuses recycled row views and passes
 * each row and its item to the subclass's bindView. The data list is held by reference and may be
 * null, which counts as empty.
 */
package com.cydetec.alliance.anfang.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.List;

/**
 * 带资源id的 ListAdapter
 */
public abstract class ResourceListAdapter<T> extends BaseDataAdapter<T> {
    // 外部使用的 Context
    protected Context mContext;
    protected final LayoutInflater mInflater;
    // 用来渲染每一行的 view
    private final int mResId;
    protected List<T> mData;


    public ResourceListAdapter(Context context, @LayoutRes int resId) {
        this(context, resId, null);
    }

    public ResourceListAdapter(Context context, @LayoutRes int resId, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resId;
        mData = data;
    }

    @Override
    public void setDatas(List<T> datas) {
        // The list is stored, not copied, and this method does not notify observers of the change.
        mData = datas;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // With 3 items, position 3 returns null instead of throwing.
        return getCount() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        // Inflate only when no recycled view is offered; the row is sized against parent for
        // layout params but not added to it.
        if (convertView == null) {
            convertView = mInflater.inflate(mResId, parent, false);
        }
        bindView(convertView, position, getItem(position));
        return convertView;
    }

    /**
     * 填充 view
     * @param view
     * @param position
     * @param data
     */
    public abstract void bindView(View view, int position, T data);
}
