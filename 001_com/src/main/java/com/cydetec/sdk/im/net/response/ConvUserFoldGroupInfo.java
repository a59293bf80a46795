package com.cydetec.sdk.im.net.response;

import java.util.List;

/** A group of conversations the server folds into one row of the conversation list (e.g. abnormal users): its title, picture and members. */
public class ConvUserFoldGroupInfo {
    public String title;
    public String avatar;
    public List<String> ucids;
}
