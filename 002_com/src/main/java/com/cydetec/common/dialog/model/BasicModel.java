package com.cydetec.common.dialog.model;

import com.cydetec.common.dialog.holder.ViewHolder;

/**
 * A piece of dialog content: the layout it is drawn with, and how its info is bound onto the views
 * of that layout.
 */
public abstract class BasicModel<VH extends ViewHolder> {

    public abstract int getLayoutRes();

    /**
     * Nothing by default; subclasses bind their info.
     */
    public void bind(VH viewHolder) {
    }
}
