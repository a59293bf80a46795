package com.cydetec.sdk.im.net.response;

/** A public account in the account list. */
public class AccountInfo {
    public String account_id;
    public String name;
    public String avatar;
    public int collapse;
}
