/*
 * Renders each CharSequence item of an alert dialog list as a text row with a divider, reusing row
 * views through a holder kept in the view tag. The inflater, getItem, getCount and
 * hideLastPositionView come from BaseListAdapter, and the last row gets its own bottom background.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AlertListAdapter extends BaseListAdapter<CharSequence> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AlertListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // If the patch proxy reports isSupported, its view is returned and nothing below runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 64517, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        ItemHolder holder = null;
        // A new row is inflated only when no recycled view is offered; its holder is stored as the
        // tag so reused rows skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.chatui_common_ui_dialog_alert_list_item, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        CharSequence item = getItem(position);
        SensitiveDataMonitor.monitor(item);
        holder.tv_item.setText(item);
        // Passes the position and the divider view to hideLastPositionView from the base class.
        hideLastPositionView(position, holder.iv_divider);
        // Both branches set a background because rows are recycled; with 3 items, position 2 gets
        // the bottom selector and positions 0 and 1 get the normal one.
        if (position == getCount() - 1) {
            holder.tv_item.setBackgroundResource(R.drawable.chatui_common_dialog_item_bottom_selector);
        } else {
            holder.tv_item.setBackgroundResource(R.drawable.chatui_common_item_selector);
        }
        return convertView;
    }

    /**
     * Caches the text and divider views, looked up once for each inflated row.
     */
    public static class ItemHolder {
        public TextView tv_item;
        public View iv_divider;

        public ItemHolder(View itemView) {
            tv_item = ViewHelper.findView(itemView, R.id.tv_item);
            iv_divider = ViewHelper.findView(itemView, R.id.divider);
        }
    }

}
