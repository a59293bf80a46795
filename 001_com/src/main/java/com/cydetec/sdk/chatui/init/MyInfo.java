package com.cydetec.sdk.chatui.init;

/** The signed-in user as the chat UI shows it. */
public class MyInfo {
    public String userId;
    public String userName;
    public String avatar;

    public MyInfo() {
    }

    public MyInfo(String userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }
}
