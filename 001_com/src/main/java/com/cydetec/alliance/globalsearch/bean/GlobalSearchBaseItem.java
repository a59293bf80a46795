/*
 * Data holder for one global search result row. It carries two lines of text, an optional image
 * with its own jump url, a list of buttons and an action url. Its only behavior is the button-type
 * check in GlobalSearchButtonVo.
 */
package com.cydetec.alliance.globalsearch.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class GlobalSearchBaseItem {
    public String hitKey;
    /**
     * 展示在第一行的文案
     */
    public String title;
    /**
     * 展示在第一行靠右端的文案
     */
    public String subTitle;

    /**
     * 展示在第二行的文案
     */
    public String remark;

    /**
     * 按钮，可能是文字图标按钮或纯图标按钮
     */
    public List<GlobalSearchButtonVo> buttons;

    /**
     * 展示在左侧的图片
     */
    public String imageUrl;
    //专用于图片跳转的url
    public String imageJumpUrl;

    public boolean isBigPic;

    /**
     * 唯一编号
     */
    public String code;

    public String actionUrl;

    /**
     * One button of a row. btnType says whether it is a text button or an icon button, and jumpUrl
     * is where a tap leads.
     */
    public static class GlobalSearchButtonVo {
        private static final int TEXT_BTN_TYPE = 1;
        private static final int ICON_BTN_TYPE = 2;
        public static ChangeQuickRedirect changeQuickRedirect;

        //图标URL
        public String iconUrl;
        //跳转协议
        public String jumpUrl;
        //文案
        public String text;
        //类型
        public int btnType;

        /**
         * btnType is 0 when unset, so an unset or unknown type fails both this check and
         * isIconBtn, and the button counts as neither kind.
         */
        public boolean isTextBtn() {
            return btnType == TEXT_BTN_TYPE;
        }

        public boolean isIconBtn() {
            return btnType == ICON_BTN_TYPE;
        }
    }
}
