package com.cydetec.common.dialog.hook;

import android.view.View;

import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.dialog.model.BasicModel;

/**
 * Hooks behaviour (a listener) onto one view of a bound dialog model, with its holder and model.
 */
public abstract class HookView<VH extends ViewHolder, M extends BasicModel<VH>> {

    protected abstract void onHook(View view, VH viewholder, M model);
}
