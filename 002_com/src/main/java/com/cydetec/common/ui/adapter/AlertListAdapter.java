/*
 * Renders text items for an alert dialog list, reusing each row through a view holder kept in the
 * row's tag. Each row shows its text and passes its position and divider view to
 * hideLastPositionView. The last row gets a bottom-specific background selector, and every other
 * row uses the common item selector.
 */
package com.cydetec.common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.common.ui.R;
import com.cydetec.common.ui.utils.ViewHelper;

public class AlertListAdapter extends BaseListAdapter<CharSequence> {

    public AlertListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.common_ui_dialog_alert_list_item, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.tv_item.setText(getItem(position));

        hideLastPositionView(position, holder.iv_divider);

        // The background is set on every bind, not only when the row is created, because a
        // recycled row can move between last and non-last positions.
        if (position == getCount() - 1) {
            holder.tv_item.setBackgroundResource(R.drawable.common_dialog_item_bottom_selector);
        } else {
            holder.tv_item.setBackgroundResource(R.drawable.common_item_selector);
        }

        return convertView;
    }

    private static class ItemHolder {

        public TextView tv_item;
        public View iv_divider;

        public ItemHolder(View itemView) {
            tv_item = ViewHelper.findView(itemView, R.id.tv_item);
            iv_divider = ViewHelper.findView(itemView, R.id.divider);
        }
    }
}
