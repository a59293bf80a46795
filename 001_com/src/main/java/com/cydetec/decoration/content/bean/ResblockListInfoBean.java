package com.cydetec.decoration.content.bean;

import java.util.List;

/** The resblocks a keyword search found. */
public class ResblockListInfoBean {
    public List<SearchSiteListBean> list;
}
