/*
 * Fills two voice-call card layouts from JSON strings. bindHouseInfoCardView parses a
 * HouseInfoBean and sets the image, title, subtitle, up to four colored tag chips and the price on
 * a HouseInfoCardViewHolder. bindHouseReportCardView parses a HousePortraitBean and formats three
 * text rows into a HouseReportCardViewHolder. Callers build a holder from an inflated root view
 * and then call the matching bind method. Both bind methods leave the views untouched when their
 * string is empty or when PatchProxy reports the call as supported.
 */
package com.cydetec.sdk.chatui.component.voip.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.voip.bean.HouseInfoBean;
import com.cydetec.sdk.chatui.component.voip.bean.HousePortraitBean;
import com.cydetec.sdk.chatui.util.DpUtil;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.RoundTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VoiceCallCardViewHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Caches the house card's child views, found by id under rootView; the root must contain all
     * five ids, and each view is cast to the type of its field.
     */
    public static class HouseInfoCardViewHolder {
        final ImageView mHouseImg;
        final TextView mHouseTitle;
        final TextView mHouseDesc;
        final LinearLayout mHouseTags;
        final TextView mPirce;

        public HouseInfoCardViewHolder(View rootView) {
            mHouseImg = (ImageView) ViewHelper.findView(rootView, R.id.iv_second_hand_house_image);
            mHouseTitle = (TextView) ViewHelper.findView(rootView, R.id.tv_house_source_title);
            mHouseDesc = (TextView) ViewHelper.findView(rootView, R.id.tv_house_source_description);
            mHouseTags = (LinearLayout) ViewHelper.findView(rootView, R.id.ll_type_tag);
            mPirce = (TextView) ViewHelper.findView(rootView, R.id.tv_house_source_price_tag);
        }
    }

    /**
     * Same lookup for the report card's three text rows; unlike the icon holder, it keeps no
     * reference to rootView itself.
     */
    public static class HouseReportCardViewHolder {
        final TextView mPriceBias;
        final TextView mHomeBias;
        final TextView mBussinessBias;

        public HouseReportCardViewHolder(View rootView) {
            mPriceBias = (TextView) ViewHelper.findView(rootView, R.id.tv_price_bias);
            mHomeBias = (TextView) ViewHelper.findView(rootView, R.id.tv_home_bias);
            mBussinessBias = (TextView) ViewHelper.findView(rootView, R.id.tv_business_bias);
        }
    }

    /**
     * Used for image loading, dp conversion, color lookup and string formatting in both bind
     * methods.
     */
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * One color per tag position, and its length (4) also caps how many tags are drawn; tag i uses
     * tagsColor[i] for both its stroke and its text.
     */
    private static final int[] tagsColor = {R.color.chatui_voice_call_tag_type1,
    R.color.chatui_voice_call_tag_type2, R.color.chatui_voice_call_tag_type3,
    R.color.chatui_voice_call_tag_type4};

    public VoiceCallCardViewHandler(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void bindHouseInfoCardView(HouseInfoCardViewHolder holder,
            String houseInfo) {
        // When PatchProxy reports the call as supported, the method returns here and none of the
        // holder's views change.
        if (PatchProxy.proxy(new Object[] { holder,houseInfo }, this, changeQuickRedirect, false, 59397, new Class[] { HouseInfoCardViewHolder.class,String.class }, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty houseInfo returns without touching the views, so the previous image,
        // text and tag chips stay on screen.
        if (!TextUtils.isEmpty(houseInfo)) {
            HouseInfoBean houseInfoBean = JsonUtil.fromJson(houseInfo,
                    HouseInfoBean.class);
            // The same default drawable serves as the placeholder while loading and as the
            // fallback on error.
            CydetecImageLoader.loadCenterCrop(mContext, houseInfoBean.image_url,
                    R.drawable.chatui_default_image,
                    R.drawable.chatui_default_image, holder.mHouseImg);
            // Each shown string is passed to SensitiveDataMonitor.monitor just before it is set on
            // its view.
            SensitiveDataMonitor.monitor(houseInfoBean.title);
            holder.mHouseTitle.setText(houseInfoBean.title);
            SensitiveDataMonitor.monitor(houseInfoBean.sub_title);
            holder.mHouseDesc.setText(houseInfoBean.sub_title);

            // Tag views already in mHouseTags are removed before new ones are added. A null tag
            // list adds none.
            holder.mHouseTags.removeAllViews();
            if (houseInfoBean.tags != null) {
                for (int i = 0; i < houseInfoBean.tags.size(); i++) {
                    // Tags past the color table are dropped: with six tags, only indexes 0 to 3
                    // become chips, and the loop breaks at i = 4.
                    if (i >= tagsColor.length) {
                        break;
                    }
                    RoundTextView roundTextView = new RoundTextView(mContext);
                    // Only chips after the first get a 5 dp left margin, so three chips have two
                    // gaps and no leading space; the first chip gets its layout params from
                    // addView.
                    if (i != 0) {
                        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LayoutParams.leftMargin = DpUtil.dip2px(mContext, 5);
                        roundTextView.setLayoutParams(LayoutParams);
                    }
                    // Padding and corner radius are converted from dp to pixels, while the stroke
                    // width of 1 and the text size of 11 are passed unconverted.
                    roundTextView.setPadding(DpUtil.dip2px(mContext, 2), DpUtil.dip2px(mContext, 2), DpUtil.dip2px(mContext, 2), DpUtil.dip2px(mContext, 2));
                    roundTextView.setStrokeWidth(1);
                    roundTextView.setCornerRadius(DpUtil.dip2px(mContext, 3));
                    roundTextView.setStrokeColor(mContext.getResources().getColor(tagsColor[i]));
                    roundTextView.setTextColor(mContext.getResources().getColor(tagsColor[i]));
                    roundTextView.setTextSize(11);
                    roundTextView.setText(houseInfoBean.tags.get(i));
                    holder.mHouseTags.addView(roundTextView);
                }
            }
            SensitiveDataMonitor.monitor(houseInfoBean.price);
            holder.mPirce.setText(houseInfoBean.price);
        }
    }

    public void bindHouseReportCardView(HouseReportCardViewHolder holder,
            String profile) {
        if (PatchProxy.proxy(new Object[] { holder, profile }, this, changeQuickRedirect, false, 59398, new Class[] { HouseReportCardViewHolder.class, String.class }, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty profile leaves all three rows as they were.
        if (!TextUtils.isEmpty(profile)) {
            HousePortraitBean houseProfile = JsonUtil.fromJson(profile,
                    HousePortraitBean.class);
            // Each row is a string resource formatted with one bean field, for example price_range
            // into the price template; the formatted text, not the raw field, is monitored and
            // displayed.
            String priceBias = mContext.getString(R.string.chatui_voice_call_price_bias,
                    houseProfile.price_range);
            SensitiveDataMonitor.monitor(priceBias);
            holder.mPriceBias.setText(priceBias);
            String homeBias = mContext.getString(R.string.chatui_voice_call_home_bias,
                    houseProfile.room_cnt);
            SensitiveDataMonitor.monitor(homeBias);
            holder.mHomeBias.setText(homeBias);
            String bizBias = mContext.getString(R.string.chatui_voice_call_biz_bias,
                    houseProfile.bizcircle_name);
            SensitiveDataMonitor.monitor(bizBias);
            holder.mBussinessBias.setText(bizBias);
        }
    }
}
