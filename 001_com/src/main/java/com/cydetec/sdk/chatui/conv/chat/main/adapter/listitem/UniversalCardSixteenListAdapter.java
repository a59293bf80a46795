/*
 * Builds one label-value row for each item of card sixteen, reusing card nine's item layout. These
 * rows take no taps, so the adapter needs only a context.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardModelSixteen;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListAdapter;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** The label-value rows of universal card sixteen. */
public class UniversalCardSixteenListAdapter extends FullListAdapter<CardModelSixteen.Item> {

    public UniversalCardSixteenListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(ViewGroup parent, int position, CardModelSixteen.Item item) {
        // Inflated with attachToRoot false, so the new view comes back unattached and parent only
        // supplies layout parameters.
        View view = mInflate.inflate(R.layout.chatui_chat_item_detail_universal_card_nine_content_item, parent, false);
        TextView labelView = ViewHelper.findView(view, R.id.tv_label);
        TextView valueView = ViewHelper.findView(view, R.id.tv_value);
        SensitiveDataMonitor.monitor(item.label);
        labelView.setText(item.label);
        SensitiveDataMonitor.monitor(item.value);
        valueView.setText(item.value);
        return view;
    }
}
