/*
 * Builds one label-value row for each item of card nine, inflating a new view each time. Only an
 * item with a non-empty action gets a click listener. Its tap first goes to the analytics bridge,
 * then opens the action through SchemeUtil with the message given at construction.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardModelNine;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListAdapter;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** The label-value rows of universal card nine; a row with an action opens it when tapped. */
public class UniversalCardNineListAdapter extends FullListAdapter<CardModelNine.Item> {
    /**
     * Used to start pages from a tap. The plain context goes to the base class and is read back as
     * mContext.
     */
    private final Context mActivityContext;
    private final Msg mMsg;
    private final ConvBean mConvBean;

    public UniversalCardNineListAdapter(Context activityContext, Context context, Msg msg, ConvBean convBean) {
        super(context);
        mActivityContext = activityContext;
        mMsg = msg;
        mConvBean = convBean;
    }

    @Override
    public View getView(ViewGroup parent, int position, final CardModelNine.Item item) {
        View view = mInflate.inflate(R.layout.chatui_chat_item_detail_universal_card_nine_content_item, parent, false);
        TextView labelView = ViewHelper.findView(view, R.id.tv_label);
        TextView valueView = ViewHelper.findView(view, R.id.tv_value);
        SensitiveDataMonitor.monitor(item.label);
        labelView.setText(item.label);
        SensitiveDataMonitor.monitor(item.value);
        valueView.setText(item.value);
        // An item without an action gets no listener. Each row is newly inflated, so no listener
        // is left over from another item.
        if (!TextUtils.isEmpty(item.action)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the bridge returns 1, the tap ends here and the action does not run.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                        return;
                    }
                    // A null callback means the card is not written back or redrawn after this
                    // action.
                    SchemeUtil.handUrlSchemeClick(mActivityContext, mContext, mMsg, item.action, null);
                }
            });
        }
        return view;
    }
}
