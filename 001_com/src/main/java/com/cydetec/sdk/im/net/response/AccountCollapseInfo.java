package com.cydetec.sdk.im.net.response;

import java.util.List;

/** The accounts folded into one row of the conversation list. */
public class AccountCollapseInfo {
    public String title;
    public List<String> account_ids;
}
