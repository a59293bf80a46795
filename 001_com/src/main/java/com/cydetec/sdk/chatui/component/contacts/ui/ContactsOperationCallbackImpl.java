/*
 * Opens a one-to-one chat for callers that have only a Context. It asks the IM for the
 * conversation with the user's ucid and, when one comes back, hands its id to the chat-jump
 * dependency. A null user, a null conversation or a lookup error all end without any message.
 */
package com.cydetec.sdk.chatui.component.contacts.ui;

import android.content.Context;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.ShortUserInfo;

/** The contact operations of a row that has no page to ask: opens the one-to-one chat itself. */
public class ContactsOperationCallbackImpl implements ContactsOperationCallback {
    /**
     * Kept for the whole life of this object and used as the starting point of the chat jump.
     */
    private final Context mContext;

    public ContactsOperationCallbackImpl(Context context) {
        mContext = context;
    }

    @Override
    public void goToUserChat(ShortUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // The lookup is not added to any subscription list, so nothing cancels it if the screen
        // behind mContext closes first.
        IM.getInstance().queryConvByUserId(userInfo.ucid, new CallBackListener<ConvBean>() {
            @Override
            public void onResponse(ConvBean result) {
                if (result != null) {
                    ChatUiSdk.getChatJumpActivityDependency().jumpToChat(mContext, result.convId);
                }
            }

            @Override
            public void onError(IMException e) {
            }
        });
    }
}
