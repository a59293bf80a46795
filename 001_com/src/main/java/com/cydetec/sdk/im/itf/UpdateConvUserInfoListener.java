package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.im.net.response.ShortUserInfo;

import java.util.List;

/** Told when the profiles of conversation members were refreshed. */
public interface UpdateConvUserInfoListener {
    void onUserInfoUpdated(List<ShortUserInfo> users);
}
