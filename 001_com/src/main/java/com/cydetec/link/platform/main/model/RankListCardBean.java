package com.cydetec.link.platform.main.model;

import java.util.List;

/**
 * Data of the rank list card (MainApi.getRankList): the card's title and its lists.
 */
public class RankListCardBean {
    public String title;
    public List<RankListBean> list;

    public static class RankListBean {
        public String title;
        /** The list's page. */
        public String url;
        public String orderCode;
    }
}
