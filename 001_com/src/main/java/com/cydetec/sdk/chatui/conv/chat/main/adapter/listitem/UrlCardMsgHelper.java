/*
 * Binds a link card message. It always sets the card-type label, then fills the title, content and
 * cover image from the UrlCardBean taken from the message. When no bean is available, it clears
 * both texts and shows the default square image instead. The view holder keeps the three card
 * views so they can be set directly on each bind.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.MsgContentUtils;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.msg.UrlCardBean;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * Desc: 链接类型卡片
 */

public class UrlCardMsgHelper {
    /**
     * Keeps the cover image, title and content views found in the link card layout.
     */
    public static class UrlCardViewHolder {
        final ImageView mCoverImageView;
        final TextView mTitleTextView;
        final TextView mContentTextView;

        UrlCardViewHolder(View convertView) {
            this.mCoverImageView = ViewHelper.findView(convertView, R.id.iv_url_card_image);
            this.mTitleTextView = ViewHelper.findView(convertView, R.id.tv_url_card_title);
            this.mContentTextView = ViewHelper.findView(convertView, R.id.tv_url_card_content);
        }
    }

    /**
     * The constructor is package-private, and all work goes through the static bindView.
     */
    UrlCardMsgHelper() {}

    static void bindView(Context context, UrlCardViewHolder viewHolder, TextView msgTypeTextView, Msg msg) {
        // The type label is set and made visible before the bean is read, so it appears even when
        // the card data is missing.
        msgTypeTextView.setText(R.string.chatui_chat_card_type_url_card);
        msgTypeTextView.setVisibility(View.VISIBLE);

        // The same default image serves as both the loading placeholder and the failure image for
        // the cover.
        int defaultImage = UiConstant.getHouseDefaultImageSquare();
        UrlCardBean urlCardBean = MsgContentUtils.getUrlCardBean(msg);
        if (urlCardBean != null) {
            SensitiveDataMonitor.monitor(urlCardBean.title);
            viewHolder.mTitleTextView.setText(urlCardBean.title);
            SensitiveDataMonitor.monitor(urlCardBean.content);
            viewHolder.mContentTextView.setText(urlCardBean.content);
            CydetecImageLoader.loadCenterCrop(context,
                    urlCardBean.coverUrl,
                    defaultImage,
                    defaultImage,
                    viewHolder.mCoverImageView);
        } else {
            // With no bean, both texts are cleared and the cover is set straight to the default
            // image, so nothing from an earlier bind stays in these views.
            SensitiveDataMonitor.monitor("");
            viewHolder.mTitleTextView.setText("");
            SensitiveDataMonitor.monitor("");
            viewHolder.mContentTextView.setText("");
            viewHolder.mCoverImageView.setImageResource(defaultImage);
        }
    }
}
