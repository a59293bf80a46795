/*
 * Base adapter that turns a list of items into rows built from one layout resource, leaving
 * subclasses to fill each row in bindView. getView reuses or inflates a row, looks the item up
 * through getItem (which checks getCount), then hands both to bindView. The list is held by
 * reference in mData and swapped by setDatas. In every patchable method, a Robust PatchProxy check
 * runs first and returns the patched result when one is supported.
 */
package com.cydetec.alliance.identity.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public abstract class AbstractResourceListAdapter<T> extends BaseDataAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected Context mContext;
    protected final LayoutInflater mInflater;
    private final int mResId;
    /**
     * May be null; getCount then reports 0 and getItem returns null.
     */
    protected List<T> mData;

    public abstract void bindView(View view, int position, T data);

    public AbstractResourceListAdapter(Context context, int resId) {
        this(context, resId, null);
    }

    public AbstractResourceListAdapter(Context context, int resId, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resId;
        mData = data;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32624,
                new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A null list counts as empty, so the constructor without data still gives a valid, empty
        // adapter.
        return mData != null ? mData.size() : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false,
                32625, new Class[] {int.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        // Positions at or past the count give null rather than an exception, so bindView must
        // accept a null item.
        if (getCount() > position) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {position, convertView, parent}, this,
                changeQuickRedirect, false, 32626, new Class[] {int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Reports each call to the analytics bridge before the row is built.
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        View view = convertView;
        // Recycled rows are reused as is, so bindView must reset every field it sets; new rows are
        // inflated without attaching because the list view adds them itself.
        if (view == null)
            view = mInflater.inflate(mResId, parent, false);
        bindView(view, position, getItem(position));
        return view;
    }

    @Override
    public void setDatas(List<T> datas) {
        // Only swaps the reference read by getCount and getItem; nothing here asks the view to
        // redraw.
        this.mData = datas;
    }
}
