/*
 * Holds the chat's visible messages and turns each into a row. getItemViewType packs message type,
 * card id and side into one int and remembers a sample message per kind. onCreateViewHolder uses
 * that sample to build a handler: a registered external handler, a text handler, a universal card
 * handler, or the unknown-message handler, tried in that order. Each holder keeps its handler, and
 * onBindViewHolder passes it the row's message and position.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.BaseCardMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.LeftTextMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgItemHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.RightTextMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardFifteenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardMsgHelper;
import com.cydetec.sdk.chatui.conv.chat.postlogin.item.PostLoginStaticUniversalCardItem;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UniversalCardSixteenMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.UnknownMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.util.MsgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list. Each message gets a row kind from its type, its side (mine or
 * received) and, for universal cards, its card id; each row kind has its handler (MsgItemHandler),
 * built once per row view, which draws the message into the row.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MsgViewHolder> {
    private final Context mActivityContext;
    private final Context mContext;
    private final ChatContext mChatContext;
    private final String mUserProfilePage;
    private final boolean mIsShowMsgAvatar;
    /**
     * Contains only messages whose hidden flag equals MsgUtils.DISPLAY_SHOW, since both setMsgs
     * and addOrUpdateMsg filter on it.
     */
    private final List<Msg> mMsgs = new ArrayList<>();
    /** Row kind -> a message of that kind (to build the kind's handler). */
    private final SparseArray<Msg> mKindSamples = new SparseArray<>();

    public ChatAdapter(Context activityContext, Context context, ChatContext chatContext, String userProfilePage, boolean isShowMsgAvatar) {
        mActivityContext = activityContext;
        mContext = context;
        mChatContext = chatContext;
        mUserProfilePage = userProfilePage;
        mIsShowMsgAvatar = isShowMsgAvatar;
    }

    /**
     * Replaces the whole list; a null list leaves it empty, and hidden messages are skipped.
     */
    public void setMsgs(List<Msg> msgs) {
        mMsgs.clear();
        if (msgs != null) {
            for (Msg msg : msgs) {
                if (msg.getHidden() == MsgUtils.DISPLAY_SHOW) {
                    mMsgs.add(msg);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Adds a message at the end, or replaces the row of the same message. */
    public void addOrUpdateMsg(Msg msg) {
        // A message that is not DISPLAY_SHOW is dropped before the search, so an update carrying
        // that flag leaves any existing row unchanged.
        if (msg.getHidden() != MsgUtils.DISPLAY_SHOW) {
            return;
        }
        // Linear scan using MsgUtils.isSameMessage with my user id; the first match is replaced in
        // place and redrawn, otherwise the message is appended as a new last row.
        for (int i = 0; i < mMsgs.size(); i++) {
            if (MsgUtils.isSameMessage(mChatContext.getMyUserId(), mMsgs.get(i), msg)) {
                mMsgs.set(i, msg);
                notifyItemChanged(i);
                return;
            }
        }
        mMsgs.add(msg);
        notifyItemInserted(mMsgs.size() - 1);
    }

    /**
     * Returns the adapter's own list, not a copy, so callers that change it must notify the
     * adapter themselves.
     */
    public List<Msg> getMsgs() {
        return mMsgs;
    }

    /**
     * Returns null out of range; handlers call this with position - 1 to find the previous row for
     * the time bar.
     */
    public Msg getItem(int position) {
        return position >= 0 && position < mMsgs.size() ? mMsgs.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mMsgs.size();
    }

    private boolean isMine(Msg msg) {
        return TextUtils.equals(msg.getMsgFrom(), mChatContext.getMyUserId());
    }

    @Override
    public int getItemViewType(int position) {
        Msg msg = mMsgs.get(position);
        int cardId = 0;
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD || msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            UniversalCardBean card = UniversalCardMsgHelper.getCardBean(msg);
            cardId = card == null ? 0 : card.cardID;
        }
        // Example: a message of type 1 with no card, sent by me, gives ((1*64)+0)*2+1 = 129; the
        // same message received gives 128. A missing card bean counts as card id 0. Kinds stay
        // distinct while card ids lie in 0 to 63.
        int kind = ((msg.getMsgType() * 64) + cardId) * 2 + (isMine(msg) ? 1 : 0);
        // Only the first message seen of each kind is kept. onCreateViewHolder receives just the
        // view type and needs a message to decide which handler to build.
        if (mKindSamples.get(kind) == null) {
            mKindSamples.put(kind, msg);
        }
        return kind;
    }

    /**
     * The param object carries this adapter and both contexts into the handler; the side comes
     * from comparing msgFrom with my user id.
     */
    private MsgItemHandler newHandler(Msg msg) {
        MsgHandlerParam param = new MsgHandlerParam(this, mActivityContext, mContext, mChatContext, mIsShowMsgAvatar);
        param.setUserProfilePage(mUserProfilePage);
        boolean mine = isMine(msg);
        ChatUiSdk.ExternalMsgType external = ChatUiSdk.getExternalMsgType(msg.getMsgType());
        // A registered external type is used only if it supports this side; otherwise the message
        // falls through to the built-in checks below.
        if (external != null && (mine ? external.supportRight : external.supportLeft)) {
            return mine ? external.handler.newRightMsgItemHandler(param) : external.handler.newLeftMsgItemHandler(param);
        }
        if (msg.getMsgType() == MsgUtils.MSG_TYPE_TEXT) {
            return mine ? new RightTextMsgHandler(param) : new LeftTextMsgHandler(param);
        }
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD || msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            UniversalCardBean card = UniversalCardMsgHelper.getCardBean(msg);
            // Uses card id 0 when the card bean cannot be read; a null handler falls through to
            // UnknownMsgHandler.
            BaseCardMsgHandler<?> cardHandler = newCardHandler(card == null ? 0 : card.cardID);
            if (cardHandler != null) {
                return cardHandler.attach(param);
            }
        }
        return new UnknownMsgHandler().attach(param);
    }

    /** The handler of a universal card id (null for ids this app cannot draw). */
    private static BaseCardMsgHandler<?> newCardHandler(int cardId) {
        // Card handlers are built without parameters; newHandler then attaches them to this chat.
        switch (cardId) {
            case 15:
                return new UniversalCardFifteenMsgHandler();
            case 16:
                return new UniversalCardSixteenMsgHandler();
            default:
                // ids 1 to 14: the handlers the post-login card rows use too
                return PostLoginStaticUniversalCardItem.obtainMsgHandler(cardId);
        }
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView asks getItemViewType before creating a holder, so the sample for viewType
        // is already stored here.
        MsgItemHandler handler = newHandler(mKindSamples.get(viewType));
        return new MsgViewHolder(handler.getView(parent), handler);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
        // The holder's handler was built for this row kind, so it can rebind any message of the
        // same kind at any position.
        holder.handler.bindView(holder.itemView, mMsgs.get(position), position);
    }

    /** A row and the handler that draws it. */
    public static class MsgViewHolder extends RecyclerView.ViewHolder {
        /**
         * One handler per row view; handlers keep per-bind state, so two rows never share a
         * handler.
         */
        final MsgItemHandler handler;

        MsgViewHolder(View itemView, MsgItemHandler handler) {
            super(itemView);
            this.handler = handler;
        }
    }
}
