/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud: who is signed in. login takes the user as it is
 * (the signature is the cloud's business); the group calls act for that user.
 */
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            if (callBack != null) {
                callBack.onError(TIMGroupManager.ERR_INVALID_PARAMETERS, "identifier is empty");
            }
            return;
        }
        loginUser = identifier;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }
}
