/*
 * One tab of the home page's notice card: its notices, each shown as a label and a title
 * (NoticeAdapter shows at most its MAX_NOTICE_COUNT first ones).
 */
package com.cydetec.link.platform.main.model;

import java.util.List;

public class NoticeFeedCardTabBean {
    public List<NoticeDetailBean> list;

    public static class NoticeDetailBean {
        public String labelName;
        public String title;
    }
}
