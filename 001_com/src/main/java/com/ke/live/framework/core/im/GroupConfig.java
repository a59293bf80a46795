/*
 * Mutable holder that bundles the IM group settings object with the callbacks and listeners used
 * for group login, join, quit and SDK events. Every field starts as null and changes only through
 * its own setter. Each getter returns whatever was last stored, so consumers must handle null for
 * anything not configured. Nothing is validated, copied or synchronized, and a later setter call
 * replaces the earlier value.
 */
package com.ke.live.framework.core.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendProfileOption;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUploadProgressListener;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

public class GroupConfig {

    private TIMGroupSettings mTIMGroupSettings;
    /**
     * The quit, apply-join and login listeners all share the TIMCallBack type, so passing one to
     * the wrong setter still compiles. Check setter names when wiring them.
     */
    private TIMCallBack mQuitGroupListener;
    private TIMCallBack mApplyJoinGroupListener;
    private TIMFriendProfileOption mFriendProfileOption;
    /**
     * Every listener field has the same lifecycle: null until its setter runs, then replaced on
     * each further set.
     */
    private TIMUploadProgressListener mUploadProgressListener;
    private TIMRefreshListener mRefreshListener;
    private TIMGroupEventListener mGroupEventListener;
    private TIMMessageRevokedListener mMessageRevokedListener;
    private TIMCallBack mLoginGroupListener;

    public TIMGroupSettings getTIMGroupSettings() {
        return mTIMGroupSettings;
    }

    public void setTIMGroupSettings(TIMGroupSettings TIMGroupSettings) {
        // Stores the caller's object by reference. Changes made to it later are visible through
        // the getter.
        mTIMGroupSettings = TIMGroupSettings;
    }

    public TIMCallBack getQuitGroupListener() {
        return mQuitGroupListener;
    }

    public void setQuitGroupListener(TIMCallBack quitGroupListener) {
        mQuitGroupListener = quitGroupListener;
    }

    public TIMCallBack getApplyJoinGroupListener() {
        return mApplyJoinGroupListener;
    }

    public void setApplyJoinGroupListener(TIMCallBack applyJoinGroupListener) {
        mApplyJoinGroupListener = applyJoinGroupListener;
    }

    public TIMFriendProfileOption getFriendProfileOption() {
        return mFriendProfileOption;
    }

    public void setFriendProfileOption(TIMFriendProfileOption friendProfileOption) {
        mFriendProfileOption = friendProfileOption;
    }

    public TIMUploadProgressListener getUploadProgressListener() {
        return mUploadProgressListener;
    }

    public void setUploadProgressListener(TIMUploadProgressListener uploadProgressListener) {
        mUploadProgressListener = uploadProgressListener;
    }

    public TIMRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public void setRefreshListener(TIMRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    public TIMGroupEventListener getGroupEventListener() {
        return mGroupEventListener;
    }

    public void setGroupEventListener(TIMGroupEventListener groupEventListener) {
        mGroupEventListener = groupEventListener;
    }

    public TIMMessageRevokedListener getMessageRevokedListener() {
        return mMessageRevokedListener;
    }

    public void setMessageRevokedListener(TIMMessageRevokedListener messageRevokedListener) {
        mMessageRevokedListener = messageRevokedListener;
    }

    public TIMCallBack getLoginGroupListener() {
        return mLoginGroupListener;
    }

    public void setLoginGroupListener(TIMCallBack loginGroupListener) {
        // Passing null clears the login listener, because nothing here checks for null.
        mLoginGroupListener = loginGroupListener;
    }
}
