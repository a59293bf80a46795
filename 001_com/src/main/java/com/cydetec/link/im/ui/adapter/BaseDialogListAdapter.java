/*
 * Base of the adapters of the link IM bottom list dialogs (ui.dialog.BaseDialog): the rows' data and
 * which row is the chosen one, which subclasses mark.
 */
package com.cydetec.link.im.ui.adapter;

import android.content.Context;

public abstract class BaseDialogListAdapter<D> extends BaseListAdapter<D> {
    protected int mCurrentPosition;

    public BaseDialogListAdapter(Context context) {
        super(context);
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }
}
