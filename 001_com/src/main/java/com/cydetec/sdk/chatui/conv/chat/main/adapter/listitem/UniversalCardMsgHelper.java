package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.conv.bean.CardButtonBean;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.bean.msg.UniversalCardMsgBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * Universal cards: a static card (type 331) carries the card itself; a dynamic one (type 330)
 * carries it as cardData and can be fetched again when its description expired or an action
 * changed it. The helpers here read the card of a message, fetch a fresh one, write it back into
 * the message, and set up the cards' buttons.
 */
public final class UniversalCardMsgHelper {
    public static final int MSG_TYPE_DYNAMIC_CARD = 330;
    public static final int MSG_TYPE_STATIC_CARD = 331;

    private UniversalCardMsgHelper() {
    }

    /** The card a message carries (null when its payload is not a card). */
    public static UniversalCardBean getCardBean(Msg msg) {
        if (msg == null) {
            return null;
        }
        if (msg.getMsgType() == MSG_TYPE_STATIC_CARD) {
            return JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        }
        UniversalCardMsgBean cardMsg = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardMsgBean.class);
        return cardMsg == null ? null : JsonUtil.fromJson(cardMsg.cardData, UniversalCardBean.class);
    }

    /**
     * The card of a dynamic card message as it is now; when its description has expired (or it
     * has none) a fresh one is fetched and handed to the callback.
     */
    public static UniversalCardBean getUniversalCardBean(final Msg msg, final SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        UniversalCardBean card = getCardBean(msg);
        boolean stale = card == null || TextUtils.isEmpty(card.uiModel)
                || card.expiresTime > 0 && card.expiresTime < IMManager.getInstance().getLocalCalibrationTime();
        if (stale && callback != null && msg != null && msg.getMsgId() > 0) {
            IM.getInstance().fetchUniversalCard(msg.getConvId(), msg.getMsgId(), card == null ? null : card.scheme,
                    new com.cydetec.sdk.im.callback.CallBackListener<UniversalCardBean>() {
                        @Override
                        public void onResponse(UniversalCardBean result) {
                            if (result != null) {
                                callback.notifyUpdate(result);
                            }
                        }

                        @Override
                        public void onError(com.cydetec.sdk.im.exception.IMException e) {
                        }
                    });
        }
        return card;
    }

    /** Writes the new card into the message (and the store). */
    private static void writeBack(UniversalCardBean card, Msg msg) {
        if (msg.getMsgType() == MSG_TYPE_STATIC_CARD) {
            msg.setMsgContent(JsonUtil.toJson(card));
        } else {
            UniversalCardMsgBean cardMsg = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardMsgBean.class);
            if (cardMsg == null) {
                cardMsg = new UniversalCardMsgBean();
            }
            cardMsg.cardData = JsonUtil.toJson(card);
            msg.setMsgContent(JsonUtil.toJson(cardMsg));
        }
        IM.getInstance().updateLocalMsg(msg, null);
    }

    /** The card changed: store it and redraw the whole chat (other rows may show the same card). */
    public static void notifyCallbackUpdateItemAndMsgs(UniversalCardBean card, Msg msg, ChatAdapter chatAdapter) {
        if (card == null || msg == null) {
            return;
        }
        writeBack(card, msg);
        chatAdapter.notifyDataSetChanged();
    }

    /** The card changed: store it and redraw its row. */
    public static void notifyCallbackUpdateItem(UniversalCardBean card, Msg msg, ChatAdapter chatAdapter, int position) {
        if (card == null || msg == null) {
            return;
        }
        writeBack(card, msg);
        chatAdapter.notifyItemChanged(position);
    }

    /** Sets a text colour given as "#rrggbb"; a missing or bad colour keeps the view's own. */
    public static void setupTextColor(TextView textView, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            textView.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            // not a colour: keep the layout's
        }
    }

    /** A card button: its text and colour, and a tap that reports it and runs its action. */
    public static void initCardButton(final Context activityContext, final Context context, final CardButtonBean button,
                                      TextView buttonView, final Msg msg, final ConvBean convBean,
                                      final SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        if (button == null) {
            buttonView.setVisibility(View.GONE);
            return;
        }
        buttonView.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(button.text);
        buttonView.setText(button.text);
        setupTextColor(buttonView, button.textColor);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                ChatUiSdk.getChatStatisticalAnalysisDependency().onIMCardButtonClickEvent(msg, convBean, button.text, button.action);
                SchemeUtil.handUrlSchemeClick(activityContext, context, msg, button.action, callback);
            }
        });
    }
}
