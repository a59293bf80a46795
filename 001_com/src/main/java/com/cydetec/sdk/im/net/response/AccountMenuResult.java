package com.cydetec.sdk.im.net.response;

import java.util.List;

/** The menu bar of a public account's conversation. */
public class AccountMenuResult {
    public String account_id;
    public List<Menu> menus;

    public static class Menu {
        public String type;
        public String key;
        public String name;
        public String url;
        public List<Menu> sub_menus;
    }
}
