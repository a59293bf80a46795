/*
 * A second-hand house card message item that keeps all the behaviour of
 * PostLoginRushiHouseCardMsgItem and only reports its own fixed item view type.
 */
package com.cydetec.sdk.chatui.conv.chat.postlogin.item;

import android.annotation.SuppressLint;

import com.cydetec.sdk.chatui.biz.msg.SecondHandHouseCardBean;
import com.meituan.robust.ChangeQuickRedirect;

public class PostLoginOnlineDaikanHouseCardMsgItem extends PostLoginRushiHouseCardMsgItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PostLoginOnlineDaikanHouseCardMsgItem(SecondHandHouseCardBean secondhandBean) {
        super(secondhandBean);
    }

    /**
     * The lint suppression silences the check that the returned value belongs to the annotated set
     * of view type constants.
     */
    @Override
    @SuppressLint("WrongConstant")
    public int getItemViewType() {
        return 2;
    }
}
