package com.cydetec.sdk.im.bean;

import com.cydetec.sdk.im.net.response.AccountCollapseInfo;
import com.cydetec.sdk.im.net.response.AccountInfo;

import java.util.List;

/** The public accounts the signed-in user follows, and how they are folded. */
public class AccountListBean {
    public List<AccountInfo> list;
    public AccountCollapseInfo collapse;
}
