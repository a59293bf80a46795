/*
 * Base for chat list rows that show a prompt instead of a message bubble. getView inflates the
 * layout from layoutResId, builds the holder with initPromptViewHolder and stores it as a tag on
 * the new view. bindView(View, Msg, int) reads that tag back, saves the message and position in
 * fields, then calls the subclass's no-argument bindView. Subclasses should only read mViewHolder,
 * mMsg and mPosition inside that bindView, and the view passed in must come from getView.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.im.db.table.Msg;

public abstract class BasePromptMsgHandler implements MsgItemHandler {
    protected final Context mContext;
    protected final Context mActivityContext;
    protected final ChatContext mChatContext;
    protected final ChatAdapter mChatAdapter;

    /**
     * Both getView and bindView overwrite these fields, so one handler instance only holds the
     * state of the row it touched last.
     */
    protected BasePromptViewHolder mViewHolder;
    protected Msg mMsg;
    protected int mPosition;

    public BasePromptMsgHandler(MsgHandlerParam param) {
        this.mContext = param.mContext;
        this.mActivityContext = param.mActivityContext;
        this.mChatContext = param.mChatContext;
        this.mChatAdapter = param.mChatAdapter;
    }

    public abstract void bindView();

    @Override
    public void bindView(View convertView, Msg msg, int position) {
        // Null if the view was not tagged by getView, and subclasses would then fail when they use
        // the holder.
        mViewHolder = (BasePromptViewHolder) convertView.getTag(R.id.chatui_id_chat_view_holder);
        mMsg = msg;
        mPosition = position;
        bindView();
    }

    @Override
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(layoutResId(), parent, false);
        mViewHolder = initPromptViewHolder(view);
        view.setTag(R.id.chatui_id_chat_view_holder, mViewHolder);
        return view;
    }

    public abstract int layoutResId();

    public abstract BasePromptViewHolder initPromptViewHolder(View rootView);

    public static class BasePromptViewHolder {
        protected BasePromptViewHolder() {
        }
    }
}
