/*
 * A contract through which a view group reads the item count, items and views, and subscribes to
 * data-set change notifications.
 */
package com.cydetec.common.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface Adapter {
    int getCount();

    Object getItem(int index);

    View getView(int index, View view, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
