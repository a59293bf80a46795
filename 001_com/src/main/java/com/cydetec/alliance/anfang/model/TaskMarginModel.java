/*
 * Builds a spacer row for a list: a view whose height and background colour can be set, defaulting
 * to 10 and white.
 */
package com.cydetec.alliance.anfang.model;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.util.UIUtils;
import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TaskMarginModel extends OrdinaryAdapter.AbstractModelWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int color;
    private int height;

    public TaskMarginModel() {
        // The constructors chain: no arguments gives height 10, and a single argument gives a
        // white background.
        this(10);
    }

    public TaskMarginModel(int height) {
        this(height, Color.WHITE);
    }

    public TaskMarginModel(int height, int color) {
        this.height = height;
        this.color = color;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.a_f_model_margin;
    }

    @Override
    public void bindData(OrdinaryAdapter.ViewHolderWrapper holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 29424, new Class[]{OrdinaryAdapter.ViewHolderWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(holder);
        View marginView = holder.findViewById(R.id.a_f_margin_view);
        marginView.setBackgroundColor(color);
        ViewGroup.LayoutParams lp = marginView.getLayoutParams();
        // height is passed through UIUtils.dip2px with the view's context before it is used as a
        // layout height.
        int newHeight = UIUtils.dip2px(marginView.getContext(), height);
        // The layout params are reset only when the computed height changes and is positive; a
        // height of 0 or less keeps the view's existing height, and a recycled view with the same
        // height skips a relayout.
        if (lp.height != newHeight && newHeight > 0) {
            lp.height = newHeight;
            marginView.setLayoutParams(lp);
        }
    }
}
