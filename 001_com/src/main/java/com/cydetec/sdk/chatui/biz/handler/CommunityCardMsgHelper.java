/*
 * Fills a community card row from a CommunityCardBean. ViewHolder looks up the four views once
 * from the row's root. setupView labels the message type, writes the name, address and price, and
 * loads the picture with the default house image as fallback. A null bean blanks all three texts
 * and shows the default image, so nothing from an earlier binding of the same views stays visible.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.CommunityCardBean;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** The community card: picture, name, address and average price. */
public class CommunityCardMsgHelper {
    CommunityCardMsgHelper() {
    }

    public static class ViewHolder {
        final ImageView mImageView;
        final TextView mNameTextView;
        final TextView mAddressTextView;
        final TextView mPriceTextView;

        /**
         * root must be the card layout that holds all four of these ids.
         */
        public ViewHolder(View root) {
            mImageView = ViewHelper.findView(root, R.id.iv_community_image);
            mNameTextView = ViewHelper.findView(root, R.id.tv_community_name);
            mAddressTextView = ViewHelper.findView(root, R.id.tv_community_address);
            mPriceTextView = ViewHelper.findView(root, R.id.tv_community_price);
        }
    }

    public static void setupView(Context context, ViewHolder holder, TextView msgTypeTextView, CommunityCardBean bean) {
        // The type label is set and shown before the null check, so an empty card still says it is
        // a community card.
        msgTypeTextView.setText(R.string.chatui_chat_card_type_community);
        msgTypeTextView.setVisibility(View.VISIBLE);
        // One default image serves three uses: the picture of an empty card, and both image
        // arguments of the loader below.
        int defaultImage = UiConstant.getHouseDefaultImageLong();
        if (bean == null) {
            // Empty strings are written instead of skipping these views, so any text from an
            // earlier bean is cleared.
            holder.mNameTextView.setText("");
            holder.mAddressTextView.setText("");
            holder.mPriceTextView.setText("");
            holder.mImageView.setImageResource(defaultImage);
            return;
        }
        SensitiveDataMonitor.monitor(bean.communityName);
        holder.mNameTextView.setText(bean.communityName);
        SensitiveDataMonitor.monitor(bean.address);
        holder.mAddressTextView.setText(bean.address);
        SensitiveDataMonitor.monitor(bean.avgPrice);
        // avgPrice is shown exactly as the bean holds it, without formatting.
        holder.mPriceTextView.setText(bean.avgPrice);
        // defaultImage is passed for both image arguments of loadCenterCrop.
        CydetecImageLoader.loadCenterCrop(context, bean.communityImgUrl, defaultImage, defaultImage, holder.mImageView);
    }
}
