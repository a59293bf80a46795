package com.cydetec.recyclerview.hook;

import android.view.View;

import com.cydetec.recyclerview.adapter.OrdinaryAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.List;

/**
 * A click hook for the rows of an OrdinaryAdapter. When a row of holder class VH is made, the views
 * named by onBind and onBindArrays get a click listener; a click reads the row's position and model
 * at click time and goes to onClick, unless the row has left the list.
 */
public abstract class ClickHookView<VH extends OrdinaryAdapter.ViewHolder> {
    private final Class<VH> mHolderClass;

    public ClickHookView(Class<VH> holderClass) {
        mHolderClass = holderClass;
    }

    /** The one view of the row to make clickable; none by default. */
    public View onBind(VH viewHolder) {
        return null;
    }

    /** More views of the row to make clickable; none by default. */
    public List<? extends View> onBindArrays(VH viewHolder) {
        return null;
    }

    /** A click on a hooked view of the row at position that shows model. */
    public void onClick(View view, VH viewHolder, int position, OrdinaryAdapter.AbstractModel model) {
    }

    /** Called by the adapter for each new row. */
    public final void attach(OrdinaryAdapter.ViewHolder holder, OrdinaryAdapter adapter) {
        if (!mHolderClass.isInstance(holder)) {
            return;
        }
        VH viewHolder = mHolderClass.cast(holder);
        hook(onBind(viewHolder), viewHolder, adapter);
        List<? extends View> views = onBindArrays(viewHolder);
        if (views != null) {
            for (View view : views) {
                hook(view, viewHolder, adapter);
            }
        }
    }

    private void hook(final View view, final VH viewHolder, final OrdinaryAdapter adapter) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                int position = viewHolder.getAdapterPosition();
                OrdinaryAdapter.AbstractModel<?> model = adapter.getModel(position);
                if (position != -1 && model != null) {
                    ClickHookView.this.onClick(view, viewHolder, position, model);
                }
            }
        });
    }
}
