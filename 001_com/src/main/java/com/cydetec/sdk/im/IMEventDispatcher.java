/*
 * Holds one copy-on-write list per kind of listener and a single slot for the login signature
 * listener. Register methods add a listener once, ignoring null and repeats; each dispatch method
 * walks its list in registration order and calls every listener with the same arguments. Iteration
 * runs over a snapshot, so a listener may register or unregister listeners, itself included,
 * during a dispatch without breaking the loop; the change shows from the next dispatch. An
 * exception thrown by a listener leaves the loop, so the listeners after it in that list miss that
 * event.
 */
package com.cydetec.sdk.im;

import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.IMPushInfo;
import com.cydetec.sdk.im.bean.NoticeMarsPushData;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.itf.BackgroundMsgListener;
import com.cydetec.sdk.im.itf.ConvListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadByUcidListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadListener;
import com.cydetec.sdk.im.itf.IMPushListener;
import com.cydetec.sdk.im.itf.IMUserConfigListener;
import com.cydetec.sdk.im.itf.LoginSignatureListener;
import com.cydetec.sdk.im.itf.MsgListener;
import com.cydetec.sdk.im.itf.MsgUnreadListener;
import com.cydetec.sdk.im.itf.NoticeListener;
import com.cydetec.sdk.im.itf.TransferToPlatformNoticeListener;
import com.cydetec.sdk.im.itf.UpdateConvUserInfoListener;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.mars.MarsPushData;
import com.cydetec.sdk.mars.MarsPushDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners the host registered through IM and tells them what the core heard. Every
 * dispatch runs on the caller's thread; the IM parts call it on the main thread.
 */
public class IMEventDispatcher {
    /**
     * Copy-on-write lists copy on each change and iterate without locks, which suits lists changed
     * rarely and read at every event.
     */
    private final List<MsgListener> mMsgListeners = new CopyOnWriteArrayList<>();
    private final List<BackgroundMsgListener> mBackgroundMsgListeners = new CopyOnWriteArrayList<>();
    private final List<ConvListener> mConvListeners = new CopyOnWriteArrayList<>();
    private final List<MsgUnreadListener> mMsgUnreadListeners = new CopyOnWriteArrayList<>();
    private final List<ConvMsgUnreadListener> mConvMsgUnreadListeners = new CopyOnWriteArrayList<>();
    private final List<ConvMsgUnreadByUcidListener> mConvMsgUnreadByUcidListeners = new CopyOnWriteArrayList<>();
    private final List<TransferToPlatformNoticeListener> mTransferListeners = new CopyOnWriteArrayList<>();
    private final List<UpdateConvUserInfoListener> mUpdateConvUserInfoListeners = new CopyOnWriteArrayList<>();
    private final List<IMPushListener> mIMPushListeners = new CopyOnWriteArrayList<>();
    private final List<NoticeListener> mNoticeListeners = new CopyOnWriteArrayList<>();
    private final List<MarsPushDataListener> mMarsPushDataListeners = new CopyOnWriteArrayList<>();
    private final List<IMUserConfigListener> mUserConfigListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a listener set on one thread is seen by a reader on another.
     */
    private volatile LoginSignatureListener mLoginSignatureListener;

    /**
     * Skips null and any listener already present by equals, so registering twice still means one
     * call per event and one unregister removes it.
     */
    private static <T> void add(List<T> list, T listener) {
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    public void registerMsgListener(MsgListener l) { add(mMsgListeners, l); }
    /**
     * Removing a listener that is not registered leaves the list unchanged.
     */
    public void unregisterMsgListener(MsgListener l) { mMsgListeners.remove(l); }
    public void registerBackgroudMsgListener(BackgroundMsgListener l) { add(mBackgroundMsgListeners, l); }
    public void unregisterBackgroundMsgListener(BackgroundMsgListener l) { mBackgroundMsgListeners.remove(l); }
    public void registerConvListener(ConvListener l) { add(mConvListeners, l); }
    public void unregisterConvListener(ConvListener l) { mConvListeners.remove(l); }
    public void registerMsgUnreadListener(MsgUnreadListener l) { add(mMsgUnreadListeners, l); }
    public void unregisterMsgUnreadListener(MsgUnreadListener l) { mMsgUnreadListeners.remove(l); }
    public void registerConvMsgUnreadListener(ConvMsgUnreadListener l) { add(mConvMsgUnreadListeners, l); }
    public void unregisterConvMsgUnreadListener(ConvMsgUnreadListener l) { mConvMsgUnreadListeners.remove(l); }
    public void registerConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener l) { add(mConvMsgUnreadByUcidListeners, l); }
    public void unregisterConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener l) { mConvMsgUnreadByUcidListeners.remove(l); }
    public void registerTransferToPlatformNoticeListener(TransferToPlatformNoticeListener l) { add(mTransferListeners, l); }
    public void unregisterTransferToPlatformNoticeListener(TransferToPlatformNoticeListener l) { mTransferListeners.remove(l); }
    public void registerUpdateConvUserInfoListener(UpdateConvUserInfoListener l) { add(mUpdateConvUserInfoListeners, l); }
    public void unregisterUpdateConvUserInfoListener(UpdateConvUserInfoListener l) { mUpdateConvUserInfoListeners.remove(l); }
    public void registerIMPushListener(IMPushListener l) { add(mIMPushListeners, l); }
    public void unregisterIMPushListener(IMPushListener l) { mIMPushListeners.remove(l); }
    public void registerNoticeListener(NoticeListener l) { add(mNoticeListeners, l); }
    public void unregisterNoticeListener(NoticeListener l) { mNoticeListeners.remove(l); }
    public void registerMarsPushDataListener(MarsPushDataListener l) { add(mMarsPushDataListeners, l); }
    public void unregisterMarsPushDataListener(MarsPushDataListener l) { mMarsPushDataListeners.remove(l); }
    public void registerUserConfigChangeListener(IMUserConfigListener l) { add(mUserConfigListeners, l); }
    public void unregisterUserConfigChangeListener(IMUserConfigListener l) { mUserConfigListeners.remove(l); }
    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void registerLoginSignatureListener(LoginSignatureListener l) { mLoginSignatureListener = l; }
    /**
     * Clears the slot whichever listener is in it.
     */
    public void unregisterLoginSignatureListener() { mLoginSignatureListener = null; }

    /**
     * Null when none is registered or after unregistering.
     */
    public LoginSignatureListener getLoginSignatureListener() {
        return mLoginSignatureListener;
    }

    /** New messages: foreground listeners always hear them, background ones while the app is in the background. */
    public void dispatchMsgs(List<Msg> msgs, boolean foreground) {
        // Every message listener gets the same list object, before any background listener.
        for (MsgListener l : mMsgListeners) {
            l.onMsgReceived(msgs);
        }
        // Background listeners run only when foreground is false, after the message listeners.
        if (!foreground) {
            for (BackgroundMsgListener l : mBackgroundMsgListeners) {
                l.onBackgroundMsgReceived(msgs);
            }
        }
    }

    public void dispatchConvChanged(List<ConvBean> convs) {
        for (ConvListener l : mConvListeners) {
            l.onConvChanged(convs);
        }
    }

    public void dispatchConvDeleted(List<Long> convIds) {
        // Deletions go to the same listeners as changes, through a separate callback.
        for (ConvListener l : mConvListeners) {
            l.onConvDeleted(convIds);
        }
    }

    public void dispatchMsgUnreadCount(int total) {
        for (MsgUnreadListener l : mMsgUnreadListeners) {
            l.onMsgUnreadCountChanged(total);
        }
    }

    public void dispatchConvMsgUnreadCount(long convId, String peerUcid, int count) {
        // Listeners keyed by conversation id always hear the new count.
        for (ConvMsgUnreadListener l : mConvMsgUnreadListeners) {
            l.onConvMsgUnreadCountChanged(convId, count);
        }
        // The listeners keyed by the peer's ucid are skipped when the ucid is null; otherwise they
        // get the same count.
        if (peerUcid != null) {
            for (ConvMsgUnreadByUcidListener l : mConvMsgUnreadByUcidListeners) {
                l.onConvMsgUnreadCountChanged(peerUcid, count);
            }
        }
    }

    public void dispatchTransferToPlatform(long convId, String content) {
        for (TransferToPlatformNoticeListener l : mTransferListeners) {
            // Each listener receives the conversation id and the content unchanged.
            l.onTransferToPlatform(convId, content);
        }
    }

    public void dispatchUpdateConvUserInfo(List<ShortUserInfo> users) {
        for (UpdateConvUserInfoListener l : mUpdateConvUserInfoListeners) {
            l.onUserInfoUpdated(users);
        }
    }

    public void dispatchIMPush(IMPushInfo info) {
        // Called for every info passed in, with no check here on its fields.
        for (IMPushListener l : mIMPushListeners) {
            l.onIMPush(info);
        }
    }

    public void dispatchNotice(NoticeMarsPushData notice) {
        for (NoticeListener l : mNoticeListeners) {
            l.onNotice(notice);
        }
    }

    public void dispatchMarsPush(MarsPushData data) {
        for (MarsPushDataListener l : mMarsPushDataListeners) {
            // All registered listeners get the same push data object.
            l.onPush(data);
        }
    }

    public void dispatchUserConfigChanged(String config) {
        // The new config text goes to every listener, null included.
        for (IMUserConfigListener l : mUserConfigListeners) {
            l.onUserConfigChanged(config);
        }
    }
}
