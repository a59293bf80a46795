/*
 * Fills the shared house-card detail views with new-house data. setupView always shows the type
 * label with the new-house text. With a null bean it blanks every text and shows a default long
 * image; otherwise it binds the name, the address, a styled price and area line, and a
 * center-cropped image. getPriceAndAreaText builds that line as price, a space, then the area
 * tinted in the hint color.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.NewHouseMsgBean;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SafeSpannableStringBuilder;
import com.cydetec.sdk.chatui.util.UiConstant;

public class NewHouseMsgHelper {
    public static void setupView(Context context, SecondHandHouseMsgHelper.ViewHolder holder, TextView msgTypeTextView, NewHouseMsgBean bean) {
        // msgTypeTextView
        msgTypeTextView.setText(R.string.chatui_chat_card_type_new_house);
        msgTypeTextView.setVisibility(View.VISIBLE);
        int defaultImage = UiConstant.getHouseDefaultImageLong();
        // A null bean still resets every view, so a recycled row shows no text or image left from
        // an earlier message.
        if (bean == null) {
            holder.mTitleTextView.setText("");
            holder.mDescriptionTextView.setText("");
            holder.mPriceTagTextView.setText("");
            holder.mHouseImageView.setImageResource(defaultImage);
        } else {
            holder.mTitleTextView.setText(bean.buildingName);
            holder.mDescriptionTextView.setText(bean.address);
            // 均价 面积
            holder.mPriceTagTextView.setText(getPriceAndAreaText(context, bean));

            // The same default image is passed for both fallback arguments, so whichever one the
            // loader uses shows the same picture.
            CydetecImageLoader.loadCenterCrop(context, bean.buildingImgUrl, defaultImage, defaultImage, holder.mHouseImageView);
        }
    }


    private static SafeSpannableStringBuilder getPriceAndAreaText(Context context, NewHouseMsgBean bean) {
        SafeSpannableStringBuilder s;
        // A null or empty avgPrice falls back to a localized no-price text, so the line never
        // starts with the area alone.
        if (TextUtils.isEmpty(bean.avgPrice)) {
            s = new SafeSpannableStringBuilder(context.getString(R.string.chatui_chat_msg_new_house_card_no_price_string));
        } else {
            s = new SafeSpannableStringBuilder(bean.avgPrice);
        }
        s.append(' ');
        // start marks where the area begins. For a price of "12000" the builder holds "12000 ", so
        // start is 6 and only the characters from index 6 onward get the hint color.
        int start = s.length();
        // 面积文字使用提示色
        s.append(bean.area);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the area from taking on
        // the hint color.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.chatui_chat_input_hint)), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

}
