/*
 * A tap on a row of a link list: its position, its data and its view.
 */
package com.cydetec.link.itf;

import android.view.View;

public interface OnItemClickListener<D> {
    void onItemClick(int position, D item, View view);
}
