/*
 * Draws rows that have a sender. getView inflates the left or right frame, places the subclass's
 * detail layout in its container, and stores the subclass's view holder as a tag on the root view.
 * bindView(View, Msg, int) recovers that holder, stores the message and position in fields, and
 * then binds the time bar, the avatar and the subclass content. The calls must run in that order
 * because all three steps read those fields.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.ChatDateUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

/**
 * A chat row with a sender: the time bar and avatar on the left (received) or right (sent) row
 * frame, and the message's own detail view inside the frame's container. Subclasses give the
 * detail layout, build their view holder and bind the message in bindView().
 */
public abstract class BaseMsgHandler<HolderType extends ChatViewHolderBase> implements MsgItemHandler {
    /** Rows further apart than this show the time bar again. */
    public static final long TIME_BAR_INTERVAL_MS = 5 * 60 * 1000L;

    protected final Context mContext;
    protected final Context mActivityContext;
    protected final ChatContext mChatContext;
    protected final ChatAdapter mChatAdapter;
    protected final boolean mIsShowMsgAvatar;
    protected final String mUserProfilePage;
    private final int mDetailLayoutResId;
    /** Whether this is a row of my own messages (right side). */
    protected final boolean mIsMe;

    /**
     * Rewritten on every bind; since each row view owns one handler, these fields describe the
     * message currently shown in that row and are null before the first bind.
     */
    protected HolderType mViewHolder;
    protected Msg mMsg;
    protected int mMsgType;
    protected int mPosition;

    public BaseMsgHandler(MsgHandlerParam param, int detailLayoutResId, boolean isMe) {
        mContext = param.mContext;
        mActivityContext = param.mActivityContext;
        mChatContext = param.mChatContext;
        mChatAdapter = param.mChatAdapter;
        mIsShowMsgAvatar = param.isShowMsgAvator;
        mUserProfilePage = param.userProfilePage;
        mDetailLayoutResId = detailLayoutResId;
        mIsMe = isMe;
    }

    public abstract HolderType newViewHolder(View rootView, View detailView);

    /** Binds mMsg (set with mPosition and mViewHolder before this is called). */
    public abstract void bindView();

    @Override
    public View getView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // mIsMe is fixed at construction, so a handler only ever builds frames for one side.
        int rootLayout = mIsMe ? R.layout.chatui_chat_item_right : R.layout.chatui_chat_item_left;
        View rootView = inflater.inflate(rootLayout, parent, false);
        ViewGroup container = ViewHelper.findView(rootView, R.id.chat_item_detail_container);
        View detailView = inflater.inflate(mDetailLayoutResId, container, false);
        container.addView(detailView);
        HolderType holder = newViewHolder(rootView, detailView);
        // The holder is kept on the row view so that each later bind, with a recycled view, gets
        // it back without looking the views up again.
        rootView.setTag(R.id.chatui_id_chat_view_holder, holder);
        return rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(View convertView, Msg msg, int position) {
        // The unchecked cast holds because this row view was built by getView of a handler for the
        // same row kind.
        mViewHolder = (HolderType) convertView.getTag(R.id.chatui_id_chat_view_holder);
        mMsg = msg;
        mMsgType = msg.getMsgType();
        mPosition = position;
        bindTimeBar();
        bindAvatar();
        bindView();
    }

    private void bindTimeBar() {
        // Frames without a time view skip the time bar entirely.
        if (mViewHolder.mMsgTimeTextView == null) {
            return;
        }
        Msg previous = mPosition > 0 ? mChatAdapter.getItem(mPosition - 1) : null;
        // The bar shows on the first row, or when the gap is strictly more than 300,000 ms.
        // Example: a message sent 299,000 ms after the previous one gets no bar, and so does one
        // sent exactly 300,000 ms after.
        boolean show = previous == null || mMsg.getSendTime() - previous.getSendTime() > TIME_BAR_INTERVAL_MS;
        mViewHolder.mMsgTimeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mViewHolder.mMsgTimeTextView.setText(ChatDateUtil.formatMsgTime(mMsg.getSendTime(), mContext));
        }
    }

    private void bindAvatar() {
        if (mViewHolder.mAvatarImageView == null) {
            return;
        }
        // Only the avatar's visibility depends on mIsShowMsgAvatar; the load below still runs when
        // the view is hidden.
        mViewHolder.mAvatarImageView.setVisibility(mIsShowMsgAvatar ? View.VISIBLE : View.GONE);
        ShortUserInfo sender = mChatContext.getConvBean() == null || mChatContext.getConvBean().userInfos == null ? null
                : mChatContext.getConvBean().userInfos.get(mMsg.getMsgFrom());
        // An unknown sender passes a null url, and the avatar is loaded at 40dp on each side.
        ConvUiHelper.loadAvatar(mContext, sender == null ? null : sender.avatar, mViewHolder.mAvatarImageView,
                R.dimen.chatui_dimen_40dp, R.dimen.chatui_dimen_40dp, false);
    }
}
