/*
 * Bundles what message handlers need while binding chat rows: the chat adapter, an activity
 * context, a general context, the chat context, whether to show the message avatar, and a profile
 * page string. The four references are fixed at construction. The avatar flag and the profile page
 * stay mutable, and the profile page stays null until setUserProfilePage is called.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.meituan.robust.ChangeQuickRedirect;

public class MsgHandlerParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ChatAdapter mChatAdapter;
    /**
     * Unlike mContext, this field carries no NonNull mark, so handlers should allow for a null
     * activity context.
     */
    public final Context mActivityContext;
    @NonNull
    public final Context mContext;
    @NonNull
    public final ChatContext mChatContext;
    public boolean isShowMsgAvator;

    public String userProfilePage;

    public MsgHandlerParam(@NonNull ChatAdapter chatAdapter,
                           Context activityContext,
                           @NonNull Context context,
                           @NonNull ChatContext chatContext,
                           boolean isShowMsgAvator) {
        mChatAdapter = chatAdapter;
        mActivityContext = activityContext;
        mContext = context;
        mChatContext = chatContext;
        this.isShowMsgAvator = isShowMsgAvator;
    }

    public void setUserProfilePage(String userProfilePage) {
        this.userProfilePage = userProfilePage;
    }
}
