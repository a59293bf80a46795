package com.cydetec.decoration.content.bean;

import java.util.List;

/** The pops found by a site search around a point. */
public class SearchSiteInfoBean {
    public List<SearchSiteListBean> list;
}
