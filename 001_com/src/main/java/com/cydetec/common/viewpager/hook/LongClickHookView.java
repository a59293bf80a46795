/*
 * Extends the click hook so that one onHook call installs both the inherited click listener and a
 * long-click listener. On a long press, the holder's current position and model are looked up and
 * passed to the abstract onLongClick, whose boolean decides whether the press is consumed.
 */
package com.cydetec.common.viewpager.hook;

import android.view.View;

import com.cydetec.common.viewpager.OrdinaryPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class LongClickHookView<VH extends OrdinaryPagerAdapter.ViewHolder> extends ClickHookView<VH> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LongClickHookView(Class<VH> clazz) {
        super(clazz);
    }

    @Override
    public void onHook(final View view, final VH viewHolder, final OrdinaryPagerAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{view, viewHolder, adapter}, this, changeQuickRedirect, false, 8727,
                new Class[]{View.class, OrdinaryPagerAdapter.ViewHolder.class, OrdinaryPagerAdapter.class}, void.class).isSupported) {
            return;
        }
        // Calling the parent first keeps the click listener; without it, this override would
        // install only the long-click listener.
        super.onHook(view, viewHolder, adapter);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View clickedView) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 8728,
                        new Class[]{View.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Despite its name, layoutPosition holds the adapter position.
                int layoutPosition = viewHolder.getAdapterPosition();
                OrdinaryPagerAdapter.Model model = adapter.getModel(layoutPosition);
                boolean isOnLongClick = false;
                if (layoutPosition != -1 && model != null) {
                    isOnLongClick = LongClickHookView.this.onLongClick(view, viewHolder, layoutPosition, model);
                }
                // Stays false when the position is -1 or the model is null, so the long press is
                // reported as not consumed.
                return isOnLongClick;
            }
        });
    }

    public abstract boolean onLongClick(View view, VH viewHolder, int layoutPosition, OrdinaryPagerAdapter.Model model);

}
