/*
 * Builds the views of a house card for sale or rent. setupView and setupDaikanView are the entry
 * points: for a null bean both clear the texts and show the default image; otherwise both delegate
 * to setupHouseCardView and then set the message-type label. setupHouseCardView fills the title,
 * description, price and image, and only for message type 1 adds action buttons.
 * setupHouseCardButtons keeps at most two buttons that apply to the current user and wires each
 * one through initHouseButton. Holders can look up their views in a whole Activity or under one
 * root view.
 */
package com.cydetec.sdk.chatui.biz.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.HouseUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.db.table.Msg;

import java.util.ArrayList;
import java.util.List;

public class SecondHandHouseMsgHelper {

    /**
     * Shared holder for the house card views, also used as the base for RushiViewHolder.
     */
    public static class ViewHolder {
        final ImageView mHouseImageView;
        final TextView mTitleTextView;
        final TextView mDescriptionTextView;
        final TextView mPriceTagTextView;

        final LinearLayout mButtonContainerLl;

        final TextView mActionBtn1;
        final TextView mActionBtn2;

        /**
         * Looks the ids up in the Activity's whole window rather than under a single item view.
         */
        public ViewHolder(Activity mActivity) {
            mHouseImageView = ViewHelper.findView(mActivity, R.id.iv_second_hand_house_image);
            mTitleTextView = ViewHelper.findView(mActivity, R.id.tv_house_source_title);
            mDescriptionTextView = ViewHelper.findView(mActivity, R.id.tv_house_source_description);
            mPriceTagTextView = ViewHelper.findView(mActivity, R.id.tv_house_source_price_tag);
            mButtonContainerLl = ViewHelper.findView(mActivity, R.id.ll_button_container);
            mActionBtn1 = ViewHelper.findView(mActivity, R.id.btn_action_1);
            mActionBtn2 = ViewHelper.findView(mActivity, R.id.btn_action_2);
        }

        public ViewHolder(View root) {
            mHouseImageView = ViewHelper.findView(root, R.id.iv_second_hand_house_image);
            mTitleTextView = ViewHelper.findView(root, R.id.tv_house_source_title);
            mDescriptionTextView = ViewHelper.findView(root, R.id.tv_house_source_description);
            mPriceTagTextView = ViewHelper.findView(root, R.id.tv_house_source_price_tag);
            mButtonContainerLl = ViewHelper.findView(root, R.id.ll_button_container);
            mActionBtn1 = ViewHelper.findView(root, R.id.btn_action_1);
            mActionBtn2 = ViewHelper.findView(root, R.id.btn_action_2);
        }
    }

    /**
     * Adds the Rushi logo, label, divider and Daikan entry views to the shared fields; it has the
     * same two ways of finding views as the base holder.
     */
    public static class RushiViewHolder extends ViewHolder {
        public final ImageView mRushiLogoImageView;
        public final TextView mRushiLabelTextView;
        public final View mDividerView;
        public final TextView mEnterDaikanTextView;

        public RushiViewHolder(Activity mActivity) {
            super(mActivity);
            mRushiLogoImageView = ViewHelper.findView(mActivity, R.id.iv_second_hand_house_rushi_logo);
            mRushiLabelTextView = ViewHelper.findView(mActivity, R.id.tv_label);
            mDividerView = ViewHelper.findView(mActivity, R.id.divider);
            mEnterDaikanTextView = ViewHelper.findView(mActivity, R.id.tv_enter_daikan);
        }

        public RushiViewHolder(View root) {
            super(root);
            mRushiLogoImageView = ViewHelper.findView(root, R.id.iv_second_hand_house_rushi_logo);
            mRushiLabelTextView = ViewHelper.findView(root, R.id.tv_label);
            mDividerView = ViewHelper.findView(root, R.id.divider);
            mEnterDaikanTextView = ViewHelper.findView(root, R.id.tv_enter_daikan);
        }
    }

    /**
     * Always sets the trimmed text and the main color. A click listener is changed only when a
     * message is present.
     */
    private static void initHouseButton(Context mActivityContext,
                                        Context mContext,
                                        SecondHandHouseCardBean.SecondHandHouseButton buttonBean,
                                        Msg msg,
                                        ConvBean convBean,
                                        TextView actionBtn) {
        actionBtn.setTextColor(mContext.getResources().getColor(UiConstant.getMainColor()));
        actionBtn.setText(StringUtil.trim(buttonBean.text));

        // setupHouseCardButtons is the only caller and runs only for a non-null message, so this
        // guard does not trigger in the code shown.
        if (msg == null) {
            return;
        }

        // An empty action removes any earlier listener, so the button does nothing when tapped.
        if (TextUtils.isEmpty(buttonBean.action)) {
            actionBtn.setOnClickListener(null);
        } else {
            actionBtn.setOnClickListener(new View.OnClickListener() {

                // Held per listener instance, so the one-second debounce applies to each button
                // separately. It starts at 0, so the first click always passes. For example, a
                // click at 5000 ms sets it; a click at 5800 is dropped and one at 6100 runs.
                private long startTime = 0L;

                @Override
                public void onClick(View view) {
                    // When the analytics bridge returns 1, the click ends here, before the
                    // debounce check and the action.
                    if (1 == AnalyticsEventsBridge.onViewClick(
                            view, this)) return;
                    if (System.currentTimeMillis() - startTime < 1000) {
                        return;
                    }
                    // The scheme action runs first and the statistics event is reported second;
                    // only then is the debounce time set.
                    SchemeUtil.handUrlSchemeClick(mActivityContext, mContext,
                            msg, buttonBean.action, null);
                    ChatUiSdk.getChatStatisticalAnalysisDependency()
                            .onIMCardButtonClickEvent(msg, convBean, buttonBean.text, buttonBean.action);
                    startTime = System.currentTimeMillis();
                }
            });
        }

    }

    /**
     * Passes a null message and conversation, so setupHouseCardView sets no buttons, and the
     * button container visibility is not changed here. When data is present, the label always uses
     * the Rushi text.
     */
    public static void setupDaikanView(Context mActivityContext,
                                       Context mContext,
                                       ViewHolder viewHolder,
                                       TextView textView,
                                       SecondHandHouseCardBean data) {
        int defaultResId = UiConstant.getHouseDefaultImageLong();
        if (data == null) {
            viewHolder.mTitleTextView.setText("");
            viewHolder.mDescriptionTextView.setText("");
            viewHolder.mPriceTagTextView.setText("");
            viewHolder.mHouseImageView.setImageResource(defaultResId);
            textView.setVisibility(View.GONE);
        } else {
            SecondHandHouseMsgHelper.setupHouseCardView(
                    mActivityContext, mContext, viewHolder, data, null, null, defaultResId);
            textView.setText(R.string.chatui_chat_card_type_second_hand_house_rushi);
            textView.setVisibility(View.VISIBLE);// 代看卡片，消息类型直接设置为可见
        }
    }

    /**
     * An empty or null list hides the container. Otherwise the button indices are gathered first,
     * so that the first and second valid buttons go to the two fixed slots.
     */
    private static void setupHouseCardButtons(
            Context mActivityContext, Context mContext, ViewHolder viewHolder,
            List<SecondHandHouseCardBean.SecondHandHouseButton> buttonList, Msg msg,
            ConvBean convBean) {
        if (CollectionUtil.isEmpty(buttonList)) {
            viewHolder.mButtonContainerLl.setVisibility(View.GONE);
        } else {
            List<Integer> validButtonIndex = new ArrayList<>(2);
            // Without a current user id no button qualifies, and the container is hidden below.
            String myUcid = ChatUiSdk.getMyInfo() == null ? null : ChatUiSdk.getMyInfo().userId;
            if (!TextUtils.isEmpty(myUcid)) {
                int validCount = 0;
                // Stops once two valid buttons are found, so any later buttons are ignored.
                for (int i = 0; i < buttonList.size() && validCount < 2; i++) {
                    SecondHandHouseCardBean.SecondHandHouseButton button = buttonList.get(i);
                    // A button qualifies if it is non-null, has text, and either has no target
                    // user or targets the current user. With buttons [A targeting another user, B
                    // with no target, C targeting me, D], the indices are [1, 2] and D is never
                    // checked.
                    if (button != null && !TextUtils.isEmpty(button.text)
                            && (TextUtils.isEmpty(button.target_ucid) || TextUtils.equals(button.target_ucid, myUcid))) {
                        validButtonIndex.add(i);
                        ++validCount;
                    }
                }
            }

            if (validButtonIndex.size() == 0) {
                viewHolder.mButtonContainerLl.setVisibility(View.GONE);
                return;
            }

            viewHolder.mButtonContainerLl.setVisibility(View.VISIBLE);
            viewHolder.mActionBtn1.setVisibility(View.VISIBLE);
            // The stored indices point back into the original list, so the skipped entries do not
            // shift the mapping.
            initHouseButton(mActivityContext, mContext, buttonList.get(validButtonIndex.get(0)),
                    msg, convBean, viewHolder.mActionBtn1);

            if (validButtonIndex.size() > 1) {
                viewHolder.mActionBtn2.setVisibility(View.VISIBLE);
                initHouseButton(mActivityContext, mContext, buttonList.get(validButtonIndex.get(1)),
                        msg, convBean, viewHolder.mActionBtn2);
            } else {
                // Hidden when only one button qualifies, so a button from an earlier bind cannot
                // remain.
                viewHolder.mActionBtn2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * data must be non-null because its fields are read directly; both entry points check this
     * first.
     */
    public static void setupHouseCardView(Context mActivityContext, Context mContext,
                                          ViewHolder holder, SecondHandHouseCardBean data,
                                          Msg msg, ConvBean convBean, int defaultResId) {
        // Both views are made visible again first, because the free-text branch may hide them.
        holder.mDescriptionTextView.setVisibility(View.VISIBLE);
        holder.mPriceTagTextView.setVisibility(View.VISIBLE);
        // Without lineText1 the card is built from the house name, description and price.
        // Otherwise lineText1 to lineText3 are shown as given, and an empty second or third line
        // hides its view.
        if (TextUtils.isEmpty(data.lineText1)) {
            holder.mTitleTextView.setText(data.houseName);
            holder.mDescriptionTextView.setText(
                    HouseUtil.getSecondHandHouseDescription(mContext, data));
            holder.mPriceTagTextView.setText(
                    HouseUtil.getHousePriceDisplayString(mContext, data.houseType, data.price, data.price_text));
        } else {
            holder.mTitleTextView.setText(data.lineText1);
            if (TextUtils.isEmpty(data.lineText2)) {
                holder.mDescriptionTextView.setVisibility(View.GONE);
            } else {
                holder.mDescriptionTextView.setText(data.lineText2);
            }

            if (TextUtils.isEmpty(data.lineText3)) {
                holder.mPriceTagTextView.setVisibility(View.GONE);
            } else {
                holder.mPriceTagTextView.setText(data.lineText3);
            }
        }
        // The default resource is used both while the image loads and when loading fails.
        CydetecImageLoader.loadCenterCrop(mContext, data.houseImgUrl,
                defaultResId, defaultResId, holder.mHouseImageView);
        // Buttons are set up only for a non-null message of type 1; for any other type the
        // container's visibility is left as it was.
        if (msg != null && msg.getMsgType() == 1) {
            setupHouseCardButtons(mActivityContext, mContext, holder, data.buttons, msg, convBean);
        }
    }

    public static void setupView(final Context mActivityContext, Context mContext, ViewHolder holder,
                                 TextView textView, SecondHandHouseCardBean data, Msg msg,
                                 ConvBean convBean) {
        int defaultResId = UiConstant.getHouseDefaultImageLong();
        if (data == null) {
            holder.mTitleTextView.setText("");
            holder.mDescriptionTextView.setText("");
            holder.mPriceTagTextView.setText("");
            holder.mHouseImageView.setImageResource(defaultResId);
            // With no data, the buttons are hidden outright, unlike in setupDaikanView.
            holder.mButtonContainerLl.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            SecondHandHouseMsgHelper.setupHouseCardView(
                    mActivityContext, mContext, holder, data, msg, convBean, defaultResId);
            textView
                    .setText(data.houseType == 1 ? R.string.chatui_chat_card_type_second_hand_house : R.string.chatui_chat_card_type_rent);
            textView.setVisibility(View.VISIBLE);// 房源信息卡片，消息类型直接设置为可见
        }
    }

}
