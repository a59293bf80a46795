/*
 * Renders the chat list item for the second universal card style, covering both static and dynamic
 * cards. bindDetailView chooses where the card bean comes from based on the message type.
 * setupCardTwoView then parses the bean's uiModel JSON into CardModelTwo and fills an image, a
 * title, up to two content lines and up to two action buttons. The label and subscript are set by
 * separate overrides, and each parses the same JSON again. For dynamic cards, a callback passes a
 * refreshed bean and the adapter position to UniversalCardMsgHelper.notifyCallbackUpdateItem so
 * that list item can be updated.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardButtonBean;
import com.cydetec.sdk.chatui.conv.bean.CardModelTwo;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.AspectRatioImageView;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;

/**
 * Desc: 通用卡片（样式2）消息(MsgType 330) 静态消息(MsgType 331)
 */

public class UniversalCardTwoMsgHandler extends BaseCardMsgHandler<UniversalCardTwoMsgHandler.UniversalCardTwoViewHolder> {

    /**
     * Keeps the views found in the detail layout so that binding can set them directly.
     */
    public static class UniversalCardTwoViewHolder {
        final AspectRatioImageView mImageView;
        final TextView mTitleTextView;
        final TextView mContent1TextView;
        final TextView mContent2TextView;

        final LinearLayout mButtonContainerLl;
        final TextView mActionBtn1;
        final TextView mActionBtn2;

        public UniversalCardTwoViewHolder(View rootView) {
            mImageView = ViewHelper.findView(rootView, R.id.iv_image);
            mTitleTextView = ViewHelper.findView(rootView, R.id.tv_title);
            mContent1TextView = ViewHelper.findView(rootView, R.id.tv_content_1);
            mContent2TextView = ViewHelper.findView(rootView, R.id.tv_content_2);

            mButtonContainerLl = ViewHelper.findView(rootView, R.id.ll_button_container);
            mActionBtn1 = ViewHelper.findView(rootView, R.id.tv_action_1);
            mActionBtn2 = ViewHelper.findView(rootView, R.id.tv_action_2);
        }
    }

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_two_content;
    }

    @Override
    public void bindDetailView(Context context, ChatContext chatContext, final ChatAdapter chatAdapter, UniversalCardTwoViewHolder viewHolder, final Msg msg, final int position) {
        // Static cards bind from the stored bean with no callback. Dynamic cards get a callback
        // that reports a refreshed bean together with this position. A message of any other type
        // leaves the holder's views as they were.
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardTwoView(context, viewHolder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // The anonymous callback captures msg, chatAdapter and position, which is why those
            // parameters are declared final.
            SchemeUtil.NotifyCallback callback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean cardBean) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItem(cardBean, msg, chatAdapter, position);
                }
            };
            bindCardTwoView(context, viewHolder, msg, chatContext.getConvBean(), callback);
        }
    }

    @Override
    public UniversalCardTwoViewHolder newDetailViewHolder(View convertView) {
        return new UniversalCardTwoViewHolder(convertView);
    }

    @Override
    public void setupCardLabel(Context context, ChatContext chatContext, ChatAdapter chatAdapter, TextView labelTextView, Msg msg) {
        setupCardTwoLabel(labelTextView, msg);
    }

    @Override
    public void setupCardSubscript(Context context, ChatContext chatContext, final ChatAdapter chatAdapter, TextView subScriptTextView, final Msg msg, final int position) {
        // The color is set before any parsing, so the subscript view keeps the main color even
        // when the bean or model turns out to be missing.
        subScriptTextView.setTextColor(context.getResources().getColor(UiConstant.getMainColor()));
        setUpCardTwosubScript(context, subScriptTextView, msg, chatContext.getConvBean(), new SchemeUtil.NotifyCallback<UniversalCardBean>() {
            @Override
            public void notifyUpdate(UniversalCardBean cardBean) {
                UniversalCardMsgHelper.notifyCallbackUpdateItem(cardBean, msg, chatAdapter, position);
            }
        });
    }

    /**
     * Shows the label only when the parsed model has a non-empty label. If the bean or model is
     * null, the view's visibility and text are left as they were.
     */
    void setupCardTwoLabel(TextView labelTextView, Msg msg) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getCardBean(msg);
        if (cardBean == null) {
            return;
        }
        CardModelTwo cardModel = JsonUtil.fromJson(cardBean.uiModel, CardModelTwo.class);
        if (cardModel == null) {
            return;
        }
        // Visibility is decided on the untrimmed label, while the text shown is the trimmed one.
        labelTextView.setVisibility(TextUtils.isEmpty(cardModel.label) ? View.GONE : View.VISIBLE);
        String label = StringUtil.trim(cardModel.label);
        SensitiveDataMonitor.monitor(label);
        labelTextView.setText(label);
    }

    /**
     * A null subScript hides the view. Otherwise the subscript is wired up as a card button
     * through initCardButton, using the same message, conversation and callback as the body
     * buttons.
     */
    void setUpCardTwosubScript(final Context context, TextView subScriptTextView, final Msg msg, final ConvBean convBean, SchemeUtil.NotifyCallback callback) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getCardBean(msg);
        if (cardBean == null) {
            return;
        }
        CardModelTwo cardModel = JsonUtil.fromJson(cardBean.uiModel, CardModelTwo.class);
        if (cardModel == null) {
            return;
        }
        if (cardModel.subScript == null) {
            subScriptTextView.setVisibility(View.GONE);
        } else {
            subScriptTextView.setVisibility(View.VISIBLE);
            UniversalCardMsgHelper.initCardButton(mActivityContext, context, cardModel.subScript, subScriptTextView, msg, convBean, callback);
        }
    }

    /**
     * This is the dynamic path: getUniversalCardBean receives the callback, and a null result
     * skips the whole body bind.
     */
    void bindCardTwoView(Context context, UniversalCardTwoViewHolder viewHolder, Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback callback) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, callback);
        if (cardBean == null) {
            return;
        }
        setupCardTwoView(context, viewHolder, cardBean, msg, convBean, callback);
    }

    /**
     * This is the static path: it passes a null callback, so buttons on a static card are
     * initialized with no update hook.
     */
    void bindStaticCardTwoView(final Context context, UniversalCardTwoViewHolder viewHolder, final Msg msg, final ConvBean convBean) {
        // 静态卡片
        UniversalCardBean cardBean = UniversalCardMsgHelper.getCardBean(msg);
        if (cardBean == null) {
            return;
        }
        setupCardTwoView(context, viewHolder, cardBean, msg, convBean, null);
    }

    /**
     * Fills the card body from the uiModel JSON. It returns without touching any view if parsing
     * yields null.
     */
    void setupCardTwoView(Context context, UniversalCardTwoViewHolder viewHolder, UniversalCardBean cardBean,
                          Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback callback) {
        CardModelTwo cardModel = JsonUtil.fromJson(cardBean.uiModel, CardModelTwo.class);
        if (cardModel == null) {
            return;
        }
        CydetecImageLoader.loadCenterCrop(context, cardModel.imageUrl, UiConstant.getImageDownloadFailPlaceholder(),
                UiConstant.getImageDownloadFailPlaceholder(), viewHolder.mImageView);
        // A missing or non-positive ratio falls back to 2.0f. For example, aspectRatio 0 or -1
        // gives 2.0f, while 1.5 is used as is.
        if (cardModel.aspectRatio > 0) {
            viewHolder.mImageView.setAspectRatio(cardModel.aspectRatio);
        } else {
            viewHolder.mImageView.setAspectRatio(2.0f);
        }

        // Unlike the two content lines below, the title view's visibility is never changed here;
        // only its text is set.
        String title = StringUtil.trim(cardModel.textTitle);
        SensitiveDataMonitor.monitor(title);
        viewHolder.mTitleTextView.setText(title);

        // Each content line is hidden when empty and otherwise shown trimmed. Visibility is set in
        // both branches, so nothing from an earlier bind stays on these views.
        if (TextUtils.isEmpty(cardModel.textContent1)) {
            viewHolder.mContent1TextView.setVisibility(View.GONE);
        } else {
            viewHolder.mContent1TextView.setVisibility(View.VISIBLE);
            String content1 = StringUtil.trim(cardModel.textContent1);
            SensitiveDataMonitor.monitor(content1);
            viewHolder.mContent1TextView.setText(content1);
        }
        if (TextUtils.isEmpty(cardModel.textContent2)) {
            viewHolder.mContent2TextView.setVisibility(View.GONE);
        } else {
            viewHolder.mContent2TextView.setVisibility(View.VISIBLE);
            String content2 = StringUtil.trim(cardModel.textContent2);
            SensitiveDataMonitor.monitor(content2);
            viewHolder.mContent2TextView.setText(content2);
        }

        // Only the first two entries of buttons are used. With three buttons, the first two fill
        // mActionBtn1 and mActionBtn2 and the third is ignored. With one button, mActionBtn1 is
        // shown and mActionBtn2 is hidden.
        if (CollectionUtil.isEmpty(cardModel.buttons)) {
            viewHolder.mButtonContainerLl.setVisibility(View.GONE);
        } else {
            viewHolder.mButtonContainerLl.setVisibility(View.VISIBLE);
            viewHolder.mActionBtn1.setVisibility(View.VISIBLE);
            CardButtonBean buttonBean1 = cardModel.buttons.get(0);
            UniversalCardMsgHelper.initCardButton(mActivityContext, context, buttonBean1, viewHolder.mActionBtn1, msg, convBean, callback);
            if (cardModel.buttons.size() > 1) {
                viewHolder.mActionBtn2.setVisibility(View.VISIBLE);
                CardButtonBean buttonBean2 = cardModel.buttons.get(1);
                UniversalCardMsgHelper.initCardButton(mActivityContext, context, buttonBean2, viewHolder.mActionBtn2, msg, convBean, callback);
            } else {
                viewHolder.mActionBtn2.setVisibility(View.GONE);
            }
        }
    }
}
