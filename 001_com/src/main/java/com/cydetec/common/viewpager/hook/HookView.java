package com.cydetec.common.viewpager.hook;

import android.view.View;

import com.cydetec.common.viewpager.OrdinaryPagerAdapter;

/**
 * Hooks behaviour (a listener) onto one view of each page whose holder is of class VH: onBind names
 * the view, onHook lays the listener.
 */
public abstract class HookView<VH extends OrdinaryPagerAdapter.ViewHolder> {
    private final Class<VH> mHolderClass;

    public HookView(Class<VH> holderClass) {
        mHolderClass = holderClass;
    }

    /** The view of the page to hook; none by default. */
    public View onBind(VH viewHolder) {
        return null;
    }

    public abstract void onHook(View view, VH viewHolder, OrdinaryPagerAdapter adapter);

    /** Called by the adapter for each new page. */
    public final void attach(OrdinaryPagerAdapter.ViewHolder holder, OrdinaryPagerAdapter adapter) {
        if (!mHolderClass.isInstance(holder)) {
            return;
        }
        VH viewHolder = mHolderClass.cast(holder);
        View view = onBind(viewHolder);
        if (view != null) {
            onHook(view, viewHolder, adapter);
        }
    }
}
