/*
 * Renders a "style one" universal card message. The card has an optional circular icon, a title, a
 * summary, extra descriptive text, and up to two action buttons below a divider. bindDetailView
 * dispatches by message type. Static cards parse the bean from the message content and pass a null
 * callback. Dynamic cards get the bean through UniversalCardMsgHelper and thread their update
 * callback down to the buttons. Both paths end in setupCardOne, which parses the bean's uiModel
 * JSON into CardModelOne. improveDetailViewContainer additionally makes the card container full
 * width with a content-sized height. Every method except detailLayoutResId first offers the call
 * to PatchProxy and returns early when a patch handles it.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.bean.CardButtonBean;
import com.cydetec.sdk.chatui.conv.bean.CardModelOne;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 样式一 消息
 */

public class UniversalCardOneMsgHandler extends BaseCardMsgHandler<UniversalCardOneMsgHandler.UniversalCardOneViewHolder> {
    /**
     * Static redirect handle that every PatchProxy.proxy call in this class receives; the proxy
     * uses it to decide whether a patch takes over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the child views of the detail layout, so a recycled row is rebound without looking the
     * views up again.
     */
    public static class UniversalCardOneViewHolder {
        final ImageView mIconIv;
        final TextView mTitleTextView;
        final TextView mSummaryTextView;
        final TextView mDescribeTextView;
        final View mDividerView;
        final LinearLayout mButtonContainerLl;
        final TextView mActionBtn1;
        final TextView mActionBtn2;

        public UniversalCardOneViewHolder(View rootView) {
            mIconIv = ViewHelper.findView(rootView, R.id.iv_icon);
            mTitleTextView = ViewHelper.findView(rootView, R.id.tv_title);
            mSummaryTextView = ViewHelper.findView(rootView, R.id.tv_summary);
            mDescribeTextView = ViewHelper.findView(rootView, R.id.tv_describe);
            mDividerView = ViewHelper.findView(rootView, R.id.divider);
            mButtonContainerLl = ViewHelper.findView(rootView, R.id.ll_button_container);
            mActionBtn1 = ViewHelper.findView(rootView, R.id.tv_action_1);
            mActionBtn2 = ViewHelper.findView(rootView, R.id.tv_action_2);
        }
    }

    @Override
    public void improveDetailViewContainer(View detailViewContainer) {
        if (PatchProxy.proxy(new Object[]{detailViewContainer}, this, changeQuickRedirect, false, 61464,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        // The base class adjusts the container first, then this override sets width MATCH_PARENT
        // and height WRAP_CONTENT on the same layout params and reapplies them.
        super.improveDetailViewContainer(detailViewContainer);
        ViewGroup.LayoutParams layoutParams = detailViewContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The params are reassigned so the changed width and height are applied to the view.
        detailViewContainer.setLayoutParams(layoutParams);
    }

    @Override
    public UniversalCardOneViewHolder newDetailViewHolder(View convertView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 61460,
                new Class[]{View.class}, UniversalCardOneViewHolder.class);
        if (result.isSupported) {
            // When a patch handles this call, the patch's holder is returned instead of a new one.
            return (UniversalCardOneViewHolder) result.result;
        }
        return new UniversalCardOneViewHolder(convertView);
    }

    @Override
    public int detailLayoutResId() {
        // The layout inflated for the card body; it must contain every id the view holder looks
        // up.
        return R.layout.chatui_chat_item_detail_universal_card_one_content;
    }

    @Override
    public void bindDetailView(Context context, ChatContext chatContext, final ChatAdapter chatAdapter,
                               final UniversalCardOneViewHolder viewHolder, final Msg msg, int position) {
        if (PatchProxy.proxy(new Object[]{context, chatContext, chatAdapter, viewHolder, msg, new Integer(position)},
                this, changeQuickRedirect, false, 61461,
                new Class[]{Context.class, ChatContext.class, ChatAdapter.class, UniversalCardOneViewHolder.class,
                        Msg.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only static and dynamic card types are bound; any other type sets nothing, so the holder
        // keeps whatever it last showed.
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardOneView(context, viewHolder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // The callback captures the final msg and chatAdapter so that an updated bean
            // refreshes this message's row through the helper.
            SchemeUtil.NotifyCallback notifyCallback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void notifyUpdate(UniversalCardBean universalCardBean) {
                    if (PatchProxy.proxy(new Object[]{universalCardBean}, this, changeQuickRedirect, false, 61466,
                            new Class[]{UniversalCardBean.class}, void.class).isSupported) {
                        return;
                    }
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(universalCardBean, msg, chatAdapter);
                }
            };
            // The same callback goes both to the bean lookup and, through setupCardOne, to the
            // buttons.
            bindCardOneView(context, viewHolder, msg, chatContext.getConvBean(), notifyCallback);
        }
    }

    void bindCardOneView(Context context, UniversalCardOneViewHolder viewHolder, Msg msg,
                         ConvBean convBean, SchemeUtil.NotifyCallback notifyCallback) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, convBean, notifyCallback}, this,
                changeQuickRedirect, false, 61462,
                new Class[]{Context.class, UniversalCardOneViewHolder.class, Msg.class, ConvBean.class,
                        SchemeUtil.NotifyCallback.class}, void.class).isSupported) {
            return;
        }
        // When the helper returns null, binding stops and the views are left as they were.
        UniversalCardBean universalCardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, notifyCallback);
        if (universalCardBean == null) {
            return;
        }
        // The dynamic path forwards its callback, so buttons bound by setupCardOne can report
        // updates for this message.
        setupCardOne(context, viewHolder, universalCardBean, msg, convBean, notifyCallback);
    }

    void bindStaticCardOneView(Context context, UniversalCardOneViewHolder viewHolder, Msg msg,
                               ConvBean convBean) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, convBean}, this, changeQuickRedirect, false,
                61463, new Class[]{Context.class, UniversalCardOneViewHolder.class, Msg.class, ConvBean.class},
                void.class).isSupported) {
            return;
        }
        // A static card carries the whole UniversalCardBean as JSON in the message content; if
        // parsing yields null, nothing is bound.
        UniversalCardBean bean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (bean == null) {
            return;
        }
        // Static cards pass a null callback, so their buttons are set up without an update
        // callback.
        setupCardOne(context, viewHolder, bean, msg, convBean, null);
    }

    void setupCardOne(Context context, UniversalCardOneViewHolder viewHolder,
                      UniversalCardBean bean,
                      Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback notifyCallback) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, bean, msg, convBean, notifyCallback}, this,
                changeQuickRedirect, false, 61465,
                new Class[]{Context.class, UniversalCardOneViewHolder.class, UniversalCardBean.class, Msg.class,
                        ConvBean.class, SchemeUtil.NotifyCallback.class}, void.class).isSupported) {
            return;
        }
        // The layout data is a nested JSON string in bean.uiModel; a null parse result leaves the
        // views as they were.
        CardModelOne cardModel = JsonUtil.fromJson(bean.uiModel, CardModelOne.class);
        if (cardModel == null) {
            return;
        }
        // 设置图标
        if (TextUtils.isEmpty(cardModel.icon)) {
            // Unlike the style nine header, this icon check does not trim, so a URL of "  " still
            // shows the icon view and attempts a load.
            viewHolder.mIconIv.setVisibility(View.GONE);
        } else {
            viewHolder.mIconIv.setVisibility(View.VISIBLE);
            ConvUiHelper.loadCircleImage(context, cardModel.icon, viewHolder.mIconIv,
                    R.dimen.chatui_chat_smart_assistant_icon_size, R.dimen.chatui_chat_smart_assistant_icon_size,
                    UiConstant.getImageLoadingPlaceholder());
        }
        // 设置标题
        viewHolder.mTitleTextView.setVisibility(TextUtils.isEmpty(cardModel.title) ? View.GONE : View.VISIBLE);
        // Visibility is decided from the raw title while the displayed text is trimmed; for
        // example, "  Hi " is shown as "Hi". The summary and describe fields below follow the same
        // rule.
        String title = StringUtil.trim(cardModel.title);
        SensitiveDataMonitor.monitor(title);
        viewHolder.mTitleTextView.setText(title);
        // 设置摘要
        viewHolder.mSummaryTextView.setVisibility(TextUtils.isEmpty(cardModel.summary) ? View.GONE : View.VISIBLE);
        String summary = StringUtil.trim(cardModel.summary);
        SensitiveDataMonitor.monitor(summary);
        viewHolder.mSummaryTextView.setText(summary);
        // 设置附加文案
        viewHolder.mDescribeTextView.setVisibility(TextUtils.isEmpty(cardModel.describe) ? View.GONE : View.VISIBLE);
        String describe = StringUtil.trim(cardModel.describe);
        SensitiveDataMonitor.monitor(describe);
        viewHolder.mDescribeTextView.setText(describe);
        // 设置按钮
        if (CollectionUtil.isEmpty(cardModel.buttons)) {
            // With no buttons, both the divider and the button container are hidden, so no button
            // view is bound.
            viewHolder.mDividerView.setVisibility(View.GONE);
            viewHolder.mButtonContainerLl.setVisibility(View.GONE);
        } else {// 只处理两个按钮，多余的不处理
            viewHolder.mDividerView.setVisibility(View.VISIBLE);
            viewHolder.mButtonContainerLl.setVisibility(View.VISIBLE);

            // 设置第一个按钮
            CardButtonBean button1 = cardModel.buttons.get(0);
            // A non-empty list always binds its first button, passing this row's message,
            // conversation and callback, which is null for static cards.
            UniversalCardMsgHelper.initCardButton(mActivityContext, context, button1, viewHolder.mActionBtn1,
                    msg, convBean, notifyCallback);
            // 设置第二个按钮
            if (cardModel.buttons.size() > 1) {
                // With exactly one button, the second view is hidden; with two or more, the second
                // view is shown and bound to buttons.get(1).
                viewHolder.mActionBtn2.setVisibility(View.VISIBLE);
                CardButtonBean button2 = cardModel.buttons.get(1);
                UniversalCardMsgHelper.initCardButton(mActivityContext, context, button2, viewHolder.mActionBtn2,
                        msg, convBean, notifyCallback);
            } else {
                viewHolder.mActionBtn2.setVisibility(View.GONE);
            }
        }
    }
}
