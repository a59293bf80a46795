/*
 * Abstract data source for a tab indicator. Subclasses supply the tab count, a tab view per
 * position, an optional weight per position and the indicator drawn with the tabs, then call the
 * notify methods when that data changes. Every registered observer sits in one DataSetObservable,
 * so a notify call reaches all observers registered at that moment. Each non-abstract method first
 * offers the call to the Robust patch proxy and returns early if a patch handles it.
 */
package com.ke.live.compose.indicator.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.ke.live.compose.indicator.ITab;
import com.ke.live.compose.indicator.ITabIndicator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class IndicatorAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final DataSetObservable mDataSetObservable = new DataSetObservable();


    public abstract int getCount();

    public abstract ITab getTab(int position);

    /**
     * Returns 1 for every position, so all tabs weigh the same unless a subclass overrides this.
     */
    public float getWeight(int position) {
        return 1f;
    }

    public abstract ITabIndicator getIndicator();

    public final void registerDataSetObserver(DataSetObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 17957, new Class[]{DataSetObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        if (PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 17958, new Class[]{DataSetObserver.class}, Void.TYPE).isSupported) {
            return;
        }
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mDataSetObservable.notifyChanged();
    }

    /**
     * Unlike notifyDataSetChanged this is final, and it sends onInvalidated rather than onChanged
     * to observers.
     */
    public final void notifyDataSetInvalidated() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mDataSetObservable.notifyInvalidated();
    }
}
