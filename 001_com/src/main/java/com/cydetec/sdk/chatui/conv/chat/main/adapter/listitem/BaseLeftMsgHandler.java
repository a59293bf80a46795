/*
 * Adds the sender's name above a received message. bindView looks up msgFrom in the conversation
 * bean's user infos and hides the name view when no name is found. Subclasses call it from their
 * own bindView.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.view.View;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

/** A received message's row: the sender's name beside the avatar. */
public abstract class BaseLeftMsgHandler<HolderType extends BaseLeftViewHolder> extends BaseMsgHandler<HolderType> {

    public BaseLeftMsgHandler(MsgHandlerParam param, int detailLayoutResId) {
        super(param, detailLayoutResId, false);
    }

    @Override
    public void bindView() {
        if (mViewHolder.mUserNameTextView == null) {
            return;
        }
        ShortUserInfo sender = mChatContext.getConvBean() == null || mChatContext.getConvBean().userInfos == null ? null
                : mChatContext.getConvBean().userInfos.get(mMsg.getMsgFrom());
        // A non-null remark, even an empty one, wins over the name; a user with neither gets a
        // hidden name view.
        String name = sender == null ? null : (sender.remark != null ? sender.remark : sender.name);
        mViewHolder.mUserNameTextView.setVisibility(name == null ? View.GONE : View.VISIBLE);
        mViewHolder.mUserNameTextView.setText(name);
    }
}
