/*
 * Declares register and unregister pairs for the listener interfaces the IM core calls back. The
 * callbacks differ in what they carry: MsgListener and BackgroundMsgListener receive message
 * lists, ConvListener receives changed beans and deleted ids, MsgUnreadListener receives one
 * total, and ConvMsgUnreadListener and ConvMsgUnreadByUcidListener receive a count keyed by
 * conversation id or by ucid.
 */
package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.itf.BackgroundMsgListener;
import com.cydetec.sdk.im.itf.ConvListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadByUcidListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadListener;
import com.cydetec.sdk.im.itf.IMUserConfigListener;
import com.cydetec.sdk.im.itf.LoginSignatureListener;
import com.cydetec.sdk.im.itf.MsgListener;
import com.cydetec.sdk.im.itf.MsgUnreadListener;
import com.cydetec.sdk.im.itf.NoticeListener;
import com.cydetec.sdk.im.itf.TransferToPlatformNoticeListener;
import com.cydetec.sdk.im.itf.UpdateConvUserInfoListener;

/** Listeners for what the IM core hears from the server: messages, conversations, unread counts, notices. */
public interface IEventListener {
    /**
     * The unregister call for conversation listeners comes first here, and its register
     * counterpart comes later in the list.
     */
    void unregisterConvListener(ConvListener convListener);

    void registerMsgListener(MsgListener listener);

    /**
     * Paired with unregisterBackgroundMsgListener below, whose name is spelled differently.
     */
    void registerBackgroudMsgListener(BackgroundMsgListener msgListener);

    void unregisterBackgroundMsgListener(BackgroundMsgListener msgListener);

    void unregisterMsgListener(MsgListener msgListener);

    void registerMsgUnreadListener(MsgUnreadListener listener);

    void unregisterMsgUnreadListener(MsgUnreadListener msgUnreadListener);

    /**
     * These two unread listener pairs pair with IMsg's syncConvMsgUnreadCount and
     * syncConvMsgUnreadCountByUcid, which report the same keys.
     */
    void registerConvMsgUnreadListener(ConvMsgUnreadListener convMsgUnreadListener);

    void unregisterConvMsgUnreadListener(ConvMsgUnreadListener convMsgUnreadListener);

    void registerConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener convMsgUnreadListener);

    void unregisterConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener convMsgUnreadListener);

    void registerConvListener(ConvListener convListener);

    void registerTransferToPlatformNoticeListener(TransferToPlatformNoticeListener listener);

    void unregisterTransferToPlatformNoticeListener(TransferToPlatformNoticeListener listener);

    void registerUpdateConvUserInfoListener(UpdateConvUserInfoListener updateConvUserInfoListener);

    void unregisterUpdateConvUserInfoListener(UpdateConvUserInfoListener updateConvUserInfoListener);

    void registerNoticeListener(NoticeListener noticeListener);

    void unregisterNoticeListener(NoticeListener noticeListener);

    void registerLoginSignatureListener(LoginSignatureListener loginSignatureListener);

    /**
     * Unlike every other unregister method, this one takes no listener argument.
     */
    void unregisterLoginSignatureListener();

    void registerUserConfigChangeListener(IMUserConfigListener userConfigListener);

    void unregisterUserConfigChangeListener(IMUserConfigListener userConfigListener);
}
