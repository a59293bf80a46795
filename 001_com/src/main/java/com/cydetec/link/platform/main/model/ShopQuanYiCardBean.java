/*
 * The home page's shop equity card: its equities, each with a name, a subtitle, an icon and the
 * scheme URL a tap opens.
 */
package com.cydetec.link.platform.main.model;

import java.util.List;

public class ShopQuanYiCardBean {
    public List<Equity> list;

    public static class Equity {
        public String name;
        public String subTitle;
        public String iconUrl;
        public String url;
    }
}
