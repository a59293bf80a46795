package com.cydetec.common.dialog.holder;

import android.view.View;

/**
 * Wraps the inflated layout of a dialog model; findViewById takes its type from the assignment.
 */
public class ViewHolder {
    protected final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return itemView == null ? null : (T) itemView.findViewById(id);
    }
}
