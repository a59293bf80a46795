/*
 * A single selectable chip in the flow group: it shows the wrapped Value's key as text and mirrors
 * the selected state onto that TextView.
 */
package com.cydetec.common.dialog.model;

import android.view.View;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.adapter.FlowGroupAdapter;
import com.cydetec.common.dialog.holder.ViewHolder;
import com.cydetec.common.dialog.value.Value;

public class FlowItemModel<T> extends BasicFlowItemModel {

    private Value<T> value;

    public FlowItemModel(Value<T> value) {
        this.value = value;
    }

    public Value<T> getValue() {
        return value;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.flow_item_layout;
    }

    @Override
    public FlowGroupAdapter.IViewHolderCreator getViewHolder() {
        // Each call returns a new creator that wraps the view in a plain
        // FlowGroupAdapter.ViewHolder.
        return new FlowGroupAdapter.IViewHolderCreator() {
            @Override
            public FlowGroupAdapter.ViewHolder create(View view) {
                return new FlowGroupAdapter.ViewHolder(view);
            }
        };
    }

    @Override
    public void bind(ViewHolder viewHolder) {
        super.bind(viewHolder);
        TextView tvFlow = viewHolder.findViewById(R.id.tv_flow);
        // Selection is applied again from isSelected() on every bind, so a reused view shows this
        // item's state.
        tvFlow.setSelected(isSelected());
        tvFlow.setText(value.getKey());
    }

    @Override
    public void onSelect(ViewHolder viewHolder) {
        // These set only the view's selected flag.
        viewHolder.findViewById(R.id.tv_flow).setSelected(true);
    }

    @Override
    public void onUnselect(ViewHolder viewHolder) {
        viewHolder.findViewById(R.id.tv_flow).setSelected(false);
    }
}
