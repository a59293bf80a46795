/*
 * Turns an integer content tag into a label and text color. Any tag other than 2 or 3 falls back
 * to the default entry, which has an empty label and color 0.
 */
package com.cydetec.link.platform.main.model;

import com.cydetec.alliance.common.util.DensityUtil2;
import com.cydetec.link.platform.R;

public enum ContentTagEnum {

    /**
     * 默认（啥都不显示）
     */
    TAG_RECOMMEND("", 1, 0),

    /**
     * 重要
     */
    TAG_IMPORTANT("热文", 2, DensityUtil2.getColor(R.color.color_3072f6)),

    /**
     * 本地
     */
    TAG_LOCAL("本地", 3, DensityUtil2.getColor(R.color.color_f0a200)),

    ;

    public String tagName;
    public int tag;
    public int textColor;

    ContentTagEnum(String tagName, int tag, int textColor) {
        this.tagName = tagName;
        this.tag = tag;
        this.textColor = textColor;
    }

    /**
     * 根据分类返回枚举值
     */
    public static ContentTagEnum getTagEnum(int tag) {
        // For example, getTagEnum(3) fails this check and returns TAG_LOCAL, while getTagEnum(1)
        // and getTagEnum(99) both return TAG_RECOMMEND.
        if (tag == TAG_IMPORTANT.tag) {
            return TAG_IMPORTANT;
        }
        if (tag == TAG_LOCAL.tag) {
            return TAG_LOCAL;
        }
        return TAG_RECOMMEND;
    }
}
