/*
 * Holds the texts and colour of one bottom-sheet list entry. Each setter assigns one field and
 * returns this so calls can be chained, and the fields are reachable only from the same package.
 */
package com.cydetec.bkm.widget;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @ClassName: KBottomSheetListItemModel
 * @Description: 列表选择 item 集合
 */
public class KBottomSheetListItemModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    // 主要文本内容
    String mainText;

    // 文本颜色
    int mainTextColor;

    // 描述文本内容
    String descText;

    /* =================== Model Setter =================== */

    public KBottomSheetListItemModel mainText(String mainText) {
        this.mainText = mainText;
        return this;
    }

    /**
     * Left unset, the colour stays 0.
     */
    public KBottomSheetListItemModel mainTextColor(int color) {
        this.mainTextColor = color;
        return this;
    }

    public KBottomSheetListItemModel descText(String desc) {
        this.descText = desc;
        return this;
    }
}
