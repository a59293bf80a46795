/*
 * Shows a house viewing card in the chat preview before login. The static onCreateViewHolder
 * inflates the card layout, and the nested holder finds the card's views through
 * SecondHandHouseMsgHelper.RushiViewHolder, plus the type label, the tail prompt and the cover
 * text. On bind, the helper fills the card from the bean given at construction, the shared
 * post-login prompt is shown, and a tap on the cover text opens login.
 */
package com.cydetec.sdk.chatui.conv.chat.postlogin.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.biz.handler.SecondHandHouseMsgHelper;
import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.cydetec.sdk.chatui.conv.chat.postlogin.PostLoginHelper;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ViewHelper;

/** A house viewing (rushi) card in the pre-login chat preview; a tap on its cover asks the user to log in. */
public class PostLoginRushiHouseCardMsgItem implements IPostLoginChatItem {
    private final SecondHandHouseCardBean mBean;

    public PostLoginRushiHouseCardMsgItem(SecondHandHouseCardBean secondhandBean) {
        mBean = secondhandBean;
    }

    public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chatui_chat_item_post_login_house_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType() {
        // The preview list uses 1 to create this row's holder with this class's
        // onCreateViewHolder, so other row kinds need other numbers.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Context context = viewHolder.itemView.getContext();
        // The item view's context is passed both as the activity context and as the plain context.
        SecondHandHouseMsgHelper.setupDaikanView(context, context, viewHolder.mDetailHolder, viewHolder.mMsgTypeTextView, mBean);
        PostLoginHelper.setupView(viewHolder.itemView, viewHolder.mCardPromptTextView);
        // The listener is set again on every bind, replacing the earlier one, and starts login
        // from the item view's context.
        viewHolder.mCoverTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUiSdk.goToLogin(context);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SecondHandHouseMsgHelper.RushiViewHolder mDetailHolder;
        final TextView mMsgTypeTextView;
        final TextView mCardPromptTextView;
        final TextView mCoverTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The nested holder looks up its views in the same itemView, so the card layout must
            // hold those views as well as the three found below.
            mDetailHolder = new SecondHandHouseMsgHelper.RushiViewHolder(itemView);
            mMsgTypeTextView = ViewHelper.findView(itemView, R.id.tv_chatui_chat_card_type);
            mCardPromptTextView = ViewHelper.findView(itemView, R.id.tv_chat_card_tail);
            mCoverTextView = ViewHelper.findView(itemView, R.id.chatui_post_login_cover_text);
        }
    }
}
