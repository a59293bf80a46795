/*
 * Fills a static image-and-text card with a title, two content lines, an image and an optional
 * action label. setupView is the entry point. ViewHolder finds the four views by id from either an
 * Activity or a View root, so the same binding works for a full screen and for a list row. A null
 * bean resets the card to blank texts and the default image, and hides the action label.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.msg.CommonStaticImageTextCardBean;

public class CommonStaticImageTextCardMsgHelper {

    /**
     * The action label's TextView is not in this holder. Callers pass it to setupView separately,
     * since it may sit outside the card's own views.
     */
    public static class ViewHolder {
        final ImageView mImageView;
        final TextView mTitleTextView;
        final TextView mContentOneTextView;
        final TextView mContentTwoTextView;

        public ViewHolder(Activity parent) {
            mImageView = (ImageView) ViewHelper.findView(parent, R.id.iv_common_static_image_text_image);
            mTitleTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_title);
            mContentOneTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_description);
            mContentTwoTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_tag);
        }

        public ViewHolder(View parent) {
            mImageView = (ImageView) ViewHelper.findView(parent, R.id.iv_common_static_image_text_image);
            mTitleTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_title);
            mContentOneTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_description);
            mContentTwoTextView = (TextView) ViewHelper.findView(parent, R.id.tv_common_static_image_text_tag);
        }
    }

    public static void setupView(Context context, ViewHolder holder, TextView actionTextView, CommonStaticImageTextCardBean commonStaticImageTextCardBean) {
        // The same default image is used as the placeholder while loading, as the image on load
        // failure, and as the image when there is no bean.
        final int defaultHouseOriginalImage = UiConstant.getHouseDefaultImageLong();

        // Every field is reset explicitly so a recycled card shows no data left over from an
        // earlier bean.
        if (commonStaticImageTextCardBean == null) {
            SensitiveDataMonitor.monitor("");
            holder.mTitleTextView.setText("");
            SensitiveDataMonitor.monitor("");
            holder.mContentOneTextView.setText("");
            SensitiveDataMonitor.monitor("");
            holder.mContentTwoTextView.setText("");
            holder.mImageView.setImageResource(defaultHouseOriginalImage);
            actionTextView.setVisibility(View.GONE);

        } else {
            SensitiveDataMonitor.monitor(commonStaticImageTextCardBean.text_title);
            holder.mTitleTextView.setText(commonStaticImageTextCardBean.text_title);
            SensitiveDataMonitor.monitor(commonStaticImageTextCardBean.text_content1);
            holder.mContentOneTextView.setText(commonStaticImageTextCardBean.text_content1);
            SensitiveDataMonitor.monitor(commonStaticImageTextCardBean.text_content2);
            holder.mContentTwoTextView.setText(commonStaticImageTextCardBean.text_content2);
            // The image is loaded centre-cropped from image_url. While loading, and if loading
            // fails, the default image shows in its place.
            CydetecImageLoader.loadCenterCrop(context, commonStaticImageTextCardBean.image_url,
                    defaultHouseOriginalImage,
                    defaultHouseOriginalImage,
                    holder.mImageView
            );

            // The action label is shown only when label_text has content; a null or empty value
            // hides it with GONE, so the row takes no space.
            if (!TextUtils.isEmpty(commonStaticImageTextCardBean.label_text)) {
                SensitiveDataMonitor.monitor(commonStaticImageTextCardBean.label_text);
                actionTextView.setText(commonStaticImageTextCardBean.label_text);
                actionTextView.setVisibility(View.VISIBLE);
            } else {
                actionTextView.setVisibility(View.GONE);
            }

        }

    }
}
