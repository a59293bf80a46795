package com.cydetec.decoration.content.bean;

/** One pop of the decoration map: a resblock with work sites, where it is and how many sites it has. */
public class SearchSiteListBean {
    public String resblockId;
    public String resblockName;
    public String latitude;
    public String longitude;
    public int siteCount;
}
