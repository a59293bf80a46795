/*
 * Installs a click listener on a hooked item view. On each click it looks up the holder's adapter
 * position at that moment and the adapter's model for that position. It passes both to the
 * subclass's onClick, and drops the click when the position is -1 or no model comes back.
 */
package com.cydetec.common.viewpager.hook;

import android.view.View;

import com.cydetec.common.viewpager.OrdinaryPagerAdapter;

public abstract class ClickHookView<VH extends OrdinaryPagerAdapter.ViewHolder> extends HookView<VH> {

    public ClickHookView(Class<VH> viewHolderClazz) {
        super(viewHolderClazz);
    }

    @Override
    protected void onHook(final View view, final VH viewHolder, final OrdinaryPagerAdapter adapter) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                OrdinaryPagerAdapter.Model model = adapter.getModel(adapterPosition);
                // -1 means the holder has no valid position
                if (adapterPosition != -1 && model != null) {
                    ClickHookView.this.onClick(view, viewHolder, adapterPosition, model);
                }
            }
        });
    }

    public abstract void onClick(View itemView, VH viewHolder, int position, OrdinaryPagerAdapter.Model model);
}
