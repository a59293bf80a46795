package com.cydetec.sdk.im.net.response;

import java.util.List;

/** Which of the asked users are banned. */
public class BanResult {
    public List<String> banned_ucids;
}
