/*
 * Installs a click listener on a pager item view that looks up the holder's current adapter
 * position and model at click time and passes them to the abstract onClick. Subclasses supply the
 * action, and onHook has to run for each view that should react.
 */
package com.cydetec.common.viewpager.hook;

import android.view.View;

import com.cydetec.common.viewpager.OrdinaryPagerAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class ClickHookView<VH extends OrdinaryPagerAdapter.ViewHolder> extends HookView<VH> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClickHookView(Class<VH> clazz) {
        super(clazz);
    }

    @Override
    public void onHook(final View view, final VH viewHolder, final OrdinaryPagerAdapter adapter) {
        // When the patch redirect reports the call as supported, it replaces this body and no
        // listener is set.
        if (PatchProxy.proxy(new Object[]{view, viewHolder, adapter}, this, changeQuickRedirect, false, 8722,
                new Class[]{View.class, OrdinaryPagerAdapter.ViewHolder.class, OrdinaryPagerAdapter.class}, void.class).isSupported) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View clickedView) {
                // A result of 1 from the analytics bridge ends the click here, before the patch
                // check and the position lookup.
                if (1 == AnalyticsEventsBridge.onViewClick(clickedView, this)) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8723,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // Position and model are read on each click, so a moved holder reports its current
                // item; a position of -1 or a null model drops the click.
                int position = viewHolder.getAdapterPosition();
                OrdinaryPagerAdapter.Model model = adapter.getModel(position);
                if (position != -1 && model != null) {
                    ClickHookView.this.onClick(view, viewHolder, position, model);
                }
            }
        });
    }

    public abstract void onClick(View view, VH viewHolder, int adapterPosition, OrdinaryPagerAdapter.Model model);
}
