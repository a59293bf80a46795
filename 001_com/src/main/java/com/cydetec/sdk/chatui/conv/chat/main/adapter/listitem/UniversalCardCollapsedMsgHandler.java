/*
 * Shows a collapsed universal card message as one clickable notice line, and expands the card when
 * that line is tapped. bindView checks the message type to choose a content layout. Static cards
 * store the card JSON directly in the message content. Other cards wrap the card JSON as a string
 * inside a card message bean. Both paths parse the card and pass it to initCollapasedDetail, which
 * renders its collapse text and attaches the listener. On a tap, the listener parses mMsg again,
 * clears collapse, writes the JSON back into the message, and asks the adapter to redraw row
 * mPosition.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.View;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.bean.msg.UniversalCardMsgBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UniversalCardCollapsedMsgHandler extends ChatNoticeBaseMsgHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken from the constructor parameter, and used only to refresh the tapped row after the card
     * expands.
     */
    private ChatAdapter mChatAdapter;

    public UniversalCardCollapsedMsgHandler(MsgHandlerParam param) {
        super(param);
        this.mChatAdapter = param.mChatAdapter;
    }

    /**
     * The parse has two levels: the message content is a card message bean, and its cardData field
     * is itself a JSON string of the card. A null outer bean stops here; a null inner card is
     * passed on and rejected by initCollapasedDetail.
     */
    void bindCardCollapsedView(Context context, ChatNoticeViewHolder viewHolder, Msg msg, View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, clickListener}, this, changeQuickRedirect, false, 61327, new Class[]{Context.class, ChatNoticeViewHolder.class, Msg.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        UniversalCardMsgBean messageBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardMsgBean.class);
        if (messageBean == null) {
            return;
        }
        UniversalCardBean cardBean = JsonUtil.fromJson(messageBean.cardData, UniversalCardBean.class);
        initCollapasedDetail(context, viewHolder, msg, clickListener, cardBean);
    }

    /**
     * The parse has one level, because a static card's message content is the card JSON itself. A
     * failed parse yields null, which initCollapasedDetail ignores.
     */
    void bindStaticCardCollapsedView(Context context, ChatNoticeViewHolder viewHolder, Msg msg, View.OnClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, clickListener}, this, changeQuickRedirect, false, 61328, new Class[]{Context.class, ChatNoticeViewHolder.class, Msg.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        UniversalCardBean cardBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        initCollapasedDetail(context, viewHolder, msg, clickListener, cardBean);
    }

    @Override
    public void bindView() {
        // When the patch proxy reports the call as supported, the call was handled there and this
        // body returns at once; every method here begins this way.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatNoticeViewHolder viewHolder = (ChatNoticeViewHolder) this.mViewHolder;
        View.OnClickListener onCollapsedClickListener = new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61330, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // If the analytics bridge returns 1, the click ends before any message state
                // changes.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                UniversalCardBean cardBean = null;
                // The message is read from the handler at click time rather than captured at bind
                // time, so a null here aborts the click.
                if (UniversalCardCollapsedMsgHandler.this.mMsg == null) {
                    return;
                }
                // 331: static collapsed universal card, content is the card itself
                if (UniversalCardCollapsedMsgHandler.this.mMsg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
                    cardBean = JsonUtil.fromJson(UniversalCardCollapsedMsgHandler.this.mMsg.getMsgContent(), UniversalCardBean.class);
                    if (cardBean == null) {
                        return;
                    }
                    // Clearing collapse and writing the JSON back into the message is what makes
                    // the next bind show the full card instead of this line.
                    cardBean.collapse = false;
                    UniversalCardCollapsedMsgHandler.this.mMsg.setMsgContent(JsonUtil.toJson(cardBean));
                } else {
                    UniversalCardMsgBean cardMsgBean = JsonUtil.fromJson(UniversalCardCollapsedMsgHandler.this.mMsg.getMsgContent(), UniversalCardMsgBean.class);
                    if (cardMsgBean == null) {
                        return;
                    }
                    cardBean = JsonUtil.fromJson(cardMsgBean.cardData, UniversalCardBean.class);
                    if (cardBean == null) {
                        return;
                    }
                    cardBean.collapse = false;
                    // The card must be serialised back into cardData before the outer bean is
                    // serialised, or the outer JSON would still carry the old collapse value.
                    cardMsgBean.cardData = JsonUtil.toJson(cardBean);
                    UniversalCardCollapsedMsgHandler.this.mMsg.setMsgContent(JsonUtil.toJson(cardMsgBean));
                }
                // Redrawing row mPosition rebinds it from the updated content.
                UniversalCardCollapsedMsgHandler.this.mChatAdapter.notifyItemChanged(UniversalCardCollapsedMsgHandler.this.mPosition);
                // cardBean is non-null here, because every path that leaves it null returns
                // earlier.
                ChatUiSdk.getChatStatisticalAnalysisDependency().onMsgCollapsedItemClickEvent(
                        UniversalCardCollapsedMsgHandler.this.mMsg,
                        UniversalCardCollapsedMsgHandler.this.mChatContext.getConvBean(), cardBean.collapseText);
            }
        };
        // This type check matches the one in the click listener, so the bind and the expand read
        // the content the same way.
        if (mMsg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardCollapsedView(mContext, viewHolder, mMsg, onCollapsedClickListener);
        } else {
            bindCardCollapsedView(mContext, viewHolder, mMsg, onCollapsedClickListener);
        }
    }

    void initCollapasedDetail(Context context, ChatNoticeViewHolder viewHolder, Msg msg, View.OnClickListener clickListener, UniversalCardBean cardBean) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, clickListener, cardBean}, this, changeQuickRedirect, false, 61329, new Class[]{Context.class, ChatNoticeViewHolder.class, Msg.class, View.OnClickListener.class, UniversalCardBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A parse failure from either bind path arrives as null and leaves the text view and its
        // listener unchanged.
        if (cardBean == null) {
            return;
        }
        viewHolder.mNoticeMsgTextView.setLinkTextColor(context.getResources().getColor(UiConstant.getMainColor()));
        RichTextHelper.setupView(mActivityContext, context, null, cardBean.collapseText, viewHolder.mNoticeMsgTextView, msg, false);
        // The whole text view, not a single link, takes the tap that expands the card.
        viewHolder.mNoticeMsgTextView.setOnClickListener(clickListener);
    }
}
