/*
 * Wraps an item view and caches child lookups by id, so repeated findViewById calls skip searching
 * the view tree.
 */
package com.cydetec.alliance.common.card;

import android.util.SparseArray;
import android.view.View;

public class CardViewHolder {
    public View itemView;
    private SparseArray<View> mViewMap;

    public CardViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <T extends View> T findViewById(int id) {
        T view = null;
        if (itemView != null) {
            if (mViewMap == null) {
                mViewMap = new SparseArray<>();
            }
            view = (T) mViewMap.get(id);
            // Misses are not cached, so an id that is absent is searched again on every call; the
            // cast is unchecked.
            if (view == null) {
                view = itemView.findViewById(id);
                if (view != null) {
                    mViewMap.put(id, view);
                }
            }
        }
        return view;
    }
}
