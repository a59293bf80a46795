package com.cydetec.sdk.im.net.response;

import java.util.List;

/** One group of members on a group's home page (its title and the members in it). */
public class GroupConfigMemberClassify {
    public String title;
    public List<String> ucids;
}
