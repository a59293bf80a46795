/*
 * Renders a chat message as a card with an optional title, image, three content lines and an
 * action button. The adapter inflates the layout, builds the view holder and then calls
 * bindDetailView. That method parses the card bean straight from the message JSON for static
 * cards, or through UniversalCardMsgHelper with an update callback for dynamic cards. Both paths
 * meet in setupCardThreeView, which decodes the bean's uiModel into a CardModelThree, fills each
 * view and hides the ones whose text is empty. Image and card taps go through SchemeUtil, and a
 * dynamic card's callback lets an action refresh the list item at its position.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.bean.CardModelThree;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SafeSpannableStringBuilder;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

public class UniversalCardThreeMsgHandler extends BaseCardMsgHandler<UniversalCardThreeMsgHandler.UniversalCardThreeViewHolder> {

    /**
     * Holds the card's child views, looked up once by id when a row is inflated, so that rebinding
     * a recycled row skips the lookups; the ids must exist in the layout returned by
     * detailLayoutResId.
     */
    public static class UniversalCardThreeViewHolder {
        final ImageView mIvAvatarImage;
        final TextView mTvTitle;
        final View mDivider;
        final TextView mTvContent1;
        final TextView mTvContent2;
        final TextView mTvContent3;
        final TextView mBtnFunction;
        final LinearLayout mLlContent;

        public UniversalCardThreeViewHolder(View rootView) {
            mTvTitle = ViewHelper.findView(rootView, R.id.tv_title);
            mDivider = ViewHelper.findView(rootView, R.id.divider);
            mIvAvatarImage = ViewHelper.findView(rootView, R.id.iv_head_image);
            mTvContent1 = ViewHelper.findView(rootView, R.id.tv_content_1);
            mTvContent2 = ViewHelper.findView(rootView, R.id.tv_content_2);
            mTvContent3 = ViewHelper.findView(rootView, R.id.tv_content_3);
            mBtnFunction = ViewHelper.findView(rootView, R.id.btn_function);
            mLlContent = ViewHelper.findView(rootView, R.id.ll_content);
        }
    }

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_three_content;
    }

    @Override
    public UniversalCardThreeViewHolder newDetailViewHolder(final View convertView) {
        return new UniversalCardThreeViewHolder(convertView);
    }

    /**
     * Picks the path by message type; a message that is neither a static nor a dynamic card leaves
     * the holder as it was.
     */
    @Override
    public void bindDetailView(final Context context, ChatContext chatContext, final ChatAdapter chatAdapter,
                               UniversalCardThreeViewHolder msgCenterViewHolder, final Msg msg, final int position) {
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardThreeView(context, msgCenterViewHolder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // The callback captures msg, the adapter and the position at bind time, so an update
            // that arrives later refreshes the row at that captured position.
            SchemeUtil.NotifyCallback<UniversalCardBean> notifyCallback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean bean) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItem(bean, msg, chatAdapter, position);
                }
            };
            bindCardThreeView(context, msgCenterViewHolder, msg, chatContext.getConvBean(), notifyCallback);
        }
    }

    /**
     * The helper gets the callback along with the message; if it returns no bean, the views keep
     * whatever they showed before.
     */
    void bindCardThreeView(final Context context, UniversalCardThreeViewHolder cardThreeViewHolder,
                           final Msg msg, final ConvBean convBean, final SchemeUtil.NotifyCallback notifyCallback) {
        UniversalCardBean bean = UniversalCardMsgHelper.getUniversalCardBean(msg, notifyCallback);
        if (bean == null) {
            return;
        }
        setupCardThreeView(context, cardThreeViewHolder, bean, msg, convBean, notifyCallback);
    }

    /**
     * Static cards are parsed from the message content with no callback, so a button action can
     * never refresh them.
     */
    void bindStaticCardThreeView(final Context context, UniversalCardThreeViewHolder cardThreeViewHolder,
                                 final Msg msg, final ConvBean convBean) {
        UniversalCardBean bean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (bean == null) {
            return;
        }
        setupCardThreeView(context, cardThreeViewHolder, bean, msg, convBean, null);
    }

    /**
     * If uiModel does not parse, the method returns before touching any view, so a recycled holder
     * keeps the previous message's content.
     */
    void setupCardThreeView(final Context context, UniversalCardThreeViewHolder cardThreeViewHolder,
                            UniversalCardBean bean, final Msg msg, final ConvBean convBean, final SchemeUtil.NotifyCallback notifyCallback) {
        final CardModelThree modelThree = JsonUtil.fromJson(bean.uiModel, CardModelThree.class);
        if (modelThree == null) {
            return;
        }

        // Visibility is tested on the raw text but the trimmed text is shown, so a title made only
        // of spaces stays visible and blank.
        cardThreeViewHolder.mTvTitle.setVisibility(TextUtils.isEmpty(modelThree.textTitle) ? View.GONE : View.VISIBLE);
        cardThreeViewHolder.mTvTitle.setText(StringUtil.trim(modelThree.textTitle));

        // The divider follows the title, so it never shows above an empty header.
        cardThreeViewHolder.mDivider.setVisibility(TextUtils.isEmpty(modelThree.textTitle) ? View.GONE : View.VISIBLE);

        // 设置图标
        if (TextUtils.isEmpty(modelThree.imageUrl)) {
            cardThreeViewHolder.mIvAvatarImage.setVisibility(View.GONE);
            // Clearing the listener matters because holders are recycled; otherwise a tap would
            // fire the previous card's image action.
            cardThreeViewHolder.mIvAvatarImage.setOnClickListener(null);
        } else {
            cardThreeViewHolder.mIvAvatarImage.setVisibility(View.VISIBLE);
            // The image is loaded at a fixed 40dp by 40dp size.
            ConvUiHelper.loadAvatar(context, modelThree.imageUrl, cardThreeViewHolder.mIvAvatarImage, R.dimen.chatui_dimen_40dp, R.dimen.chatui_dimen_40dp, false);
            if (TextUtils.isEmpty(modelThree.imageAction)) {
                cardThreeViewHolder.mIvAvatarImage.setOnClickListener(null);
            } else {
                cardThreeViewHolder.mIvAvatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AnalyticsEventsBridge.onViewClick(v, this) == 1) return;
                        // Image taps pass 0L and no callback, so unlike the button they cannot
                        // update the card.
                        SchemeUtil.handUrlSchemeClick(mActivityContext, context, 0L, modelThree.imageAction);
                    }
                });
            }
        }

        cardThreeViewHolder.mTvContent1.setVisibility(TextUtils.isEmpty(modelThree.textContent1) ? View.GONE : View.VISIBLE);
        cardThreeViewHolder.mTvContent1.setText(StringUtil.trim(modelThree.textContent1));

        cardThreeViewHolder.mTvContent2.setVisibility(TextUtils.isEmpty(modelThree.textContent2) ? View.GONE : View.VISIBLE);
        cardThreeViewHolder.mTvContent2.setText(StringUtil.trim(modelThree.textContent2));

        // The third line joins textContent3 with textContent4 coloured red; for example "Price: "
        // and "99" show "Price: 99" with only "99" in red. The line is hidden only when both parts
        // are empty after trimming.
        SafeSpannableStringBuilder spannableText = new SafeSpannableStringBuilder(StringUtil.trim(modelThree.textContent3));
        SafeSpannableStringBuilder spannableParams = new SafeSpannableStringBuilder(StringUtil.trim(modelThree.textContent4));
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.chatui_red_FF7326));
        // The span covers the whole second builder before it is appended, so the colour stays on
        // that part alone.
        spannableParams.setSpan(span, 0, spannableParams.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableText.append(spannableParams);

        cardThreeViewHolder.mTvContent3.setVisibility(TextUtils.isEmpty(spannableText) ? View.GONE : View.VISIBLE);
        cardThreeViewHolder.mTvContent3.setText(spannableText);

        // Without a button the card area gets no click handler.
        if (modelThree.button == null) {
            cardThreeViewHolder.mBtnFunction.setVisibility(View.GONE);
            cardThreeViewHolder.mLlContent.setOnClickListener(null);
        } else {
            cardThreeViewHolder.mBtnFunction.setVisibility(View.VISIBLE);
            cardThreeViewHolder.mBtnFunction.setText(StringUtil.trim(modelThree.button.text));
            // The handler sits on the content container, not on the button view, so a tap anywhere
            // in the card runs the button action.
            cardThreeViewHolder.mLlContent.setOnClickListener(new View.OnClickListener() {
                // The throttle time belongs to this listener instance; each rebind creates a new
                // listener, which starts again from zero.
                long startTime = 0;

                @Override
                public void onClick(View v) {
                    if (AnalyticsEventsBridge.onViewClick(v, this) == 1) return;
                    if (TextUtils.isEmpty(modelThree.button.action)) {
                        return;
                    }
                    // 1秒 限制，防止连续点击卡片跳转
                    if (System.currentTimeMillis() - startTime < 1000) {
                        return;
                    }
                    // The inner callback drops null results and forwards the rest to the
                    // dynamic-card callback; for static cards notifyCallback is null, so results
                    // are discarded.
                    SchemeUtil.handUrlSchemeClick(mActivityContext, context, msg, modelThree.button.action, new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                        @Override
                        public void notifyUpdate(UniversalCardBean params) {
                            if (params == null) {
                                return;
                            }
                            if (notifyCallback != null) {
                                notifyCallback.notifyUpdate(params);
                            }
                        }
                    });
                    // The click is reported with the button text and action after the action has
                    // been dispatched.
                    ChatUiSdk.getChatStatisticalAnalysisDependency().onIMCardButtonClickEvent(msg, convBean, modelThree.button.text, modelThree.button.action);
                    startTime = System.currentTimeMillis();
                }
            });
            // The colour is applied to both the text and the 1dp outline stroke. A bad colour
            // string, or a background that is not a GradientDrawable, throws an exception, which
            // is caught and logged. If the cast fails, the text colour has already been changed
            // but the stroke has not.
            if (!TextUtils.isEmpty(modelThree.button.textColor)) {
                try {
                    int color = Color.parseColor(modelThree.button.textColor);
                    cardThreeViewHolder.mBtnFunction.setTextColor(color);
                    ((GradientDrawable) cardThreeViewHolder.mBtnFunction.getBackground()).setStroke(context.getResources().getDimensionPixelSize(R.dimen.chatui_dimen_1dp), color);
                } catch (Exception e) {
                    KeLog.release(e);
                }
            }
        }
    }
}
