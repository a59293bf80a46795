/*
 * Adds long-click handling on top of the click hook, so one hooked view reports both kinds of
 * event. The long-click listener finds the holder's current position and model in the same way as
 * a click. It reports the event as consumed only when the position is valid, a model exists and
 * the subclass's onLongClick returns true.
 */
package com.cydetec.common.viewpager.hook;

import android.view.View;

import com.cydetec.common.viewpager.OrdinaryPagerAdapter;

public abstract class LongClickHookView<VH extends OrdinaryPagerAdapter.ViewHolder> extends ClickHookView<VH> {

    public LongClickHookView(Class<VH> viewHolderClazz) {
        super(viewHolderClazz);
    }

    @Override
    protected void onHook(final View view, final VH viewHolder, final OrdinaryPagerAdapter adapter) {
        // Calling the parent first keeps the click listener; leaving it out would deliver only
        // long clicks to the subclass.
        super.onHook(view, viewHolder, adapter);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                OrdinaryPagerAdapter.Model model = adapter.getModel(adapterPosition);
                // -1 means the holder has no valid position
                return adapterPosition != -1 && model != null
                        && LongClickHookView.this.onLongClick(view, viewHolder, adapterPosition, model);
            }
        });
    }

    public abstract boolean onLongClick(View itemView, VH viewHolder, int position, OrdinaryPagerAdapter.Model model);
}
