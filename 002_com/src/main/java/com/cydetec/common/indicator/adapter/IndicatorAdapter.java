/*
 * Abstract source that subclasses fill with a tab count, the tab and weight at each position, and
 * one indicator, while the final methods keep a DataSetObservable so registered observers hear
 * about changes; subclasses implement the four getters and call notifyDataSetChanged after their
 * data changes.
 */
package com.cydetec.common.indicator.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.cydetec.common.indicator.ITab;
import com.cydetec.common.indicator.ITabIndicator;

/**
 * Supplies a navigator's tabs, their weights in fixed mode and the indicator; observers (the
 * navigator) rebuild when notifyDataSetChanged is called.
 */
public abstract class IndicatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract ITab getTab(int position);

    public abstract float getWeight(int position);

    public abstract ITabIndicator getIndicator();

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    /**
     * Fires onInvalidated on each registered observer, where notifyDataSetChanged fires onChanged
     * instead.
     */
    public final void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }
}
