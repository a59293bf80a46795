package com.cydetec.alliance.common.model;

import java.io.Serializable;

/**
 * One feed card of the home page: its type picks the card, its url is where its data comes from.
 */
public class FeedCardsVo implements Serializable {
    public int type;
    public String name;
    public String url;
    public Properties properties;

    public static class Properties implements Serializable {
        public String topContentUrl;
        public String bottomContentURL;
        public String moreUrl;
    }
}
