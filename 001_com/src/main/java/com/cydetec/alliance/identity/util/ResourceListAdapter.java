/*
 * A base list adapter that inflates one fixed layout resource per row and leaves filling each row
 * to the subclass's bindView. The data list is kept by reference, from the constructor or from
 * setDatas. getCount, getItem and getView each consult PatchProxy before using their own logic.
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

public abstract class ResourceListAdapter<T> extends BaseDataAdapter<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected Context mContext;
    protected final LayoutInflater mInflater;
    private final int mResId;
    /**
     * May be null; getCount then reports 0 rows.
     */
    protected List<T> mData;

    public ResourceListAdapter(Context context, int resId) {
        this(context, resId, null);
    }

    public ResourceListAdapter(Context context, int resId, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resId;
        mData = data;
    }

    @Override
    public void setDatas(List<T> data) {
        // This only swaps the reference and sends no change notification from here.
        mData = data;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5469, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public T getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5470, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        } else {
            // Returns null when the position is past the end, for example position 5 with 3 items,
            // or any position when the list is null.
            return getCount() > position ? mData.get(position) : null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Runs before the PatchProxy check, so the analytics hook fires even when the proxy
        // supplies the view.
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 5471, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else if (convertView == null) {
            // A row is inflated only when there is no recycled view; passing false uses the
            // parent's layout params without attaching the row to it.
            convertView = mInflater.inflate(mResId, parent, false);
        }
        // A recycled view is bound again on every call, and the model passed in may be null (see
        // getItem).
        bindView(convertView, position, getItem(position));
        return convertView;
    }

    public abstract void bindView(View view, int position, T model);
}
