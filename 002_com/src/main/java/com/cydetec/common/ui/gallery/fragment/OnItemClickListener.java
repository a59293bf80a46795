package com.cydetec.common.ui.gallery.fragment;

import android.view.View;

/**
 * Hears a tap on an item of the album lists: its position, the item and the tapped view.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item, View view);
}
