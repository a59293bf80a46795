package com.cydetec.sdk.im.net.response;

import java.util.List;

/** An organisation and the users in it. */
public class OrgResult {
    public String org_code;
    public String org_name;
    public List<ShortUserInfo> users;
}
