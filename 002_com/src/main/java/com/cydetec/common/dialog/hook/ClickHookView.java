/*
 * Turns the generic view hook into a click binding. onHook is final here and sets a listener on
 * the view. Each click is passed, together with the holder and model captured at hook time, to the
 * subclass's onClick.
 */
package com.cydetec.common.dialog.hook;

import android.view.View;

import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.dialog.model.BasicModel;

/**
 * 带点击事件的view
 */
public abstract class ClickHookView<VH extends ViewHolder, M extends BasicModel<VH>> extends HookView<VH, M> {
    @Override
    protected final void onHook(View view, final VH viewholder, final M model) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickHookView.this.onClick(v, viewholder, model);
            }
        });
    }

    protected abstract void onClick(View view, VH viewholder, M model);
}
