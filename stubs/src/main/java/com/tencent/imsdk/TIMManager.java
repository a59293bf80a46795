/*
 * Stand-in for part of the legacy Tencent IM SDK (com.tencent.imsdk, TIM), which Maven does not
 * serve and whose service is the vendor's cloud: who is signed in. login takes the user as it is
 * (the signature is the cloud's business); the group calls act for that user.
 */
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private volatile String loginUser;
    private final java.util.Map<String, TIMConversation> conversations = new java.util.HashMap<>();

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

    /** One conversation per kind and peer, kept for the process. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }
}
