package com.cydetec.common.dialog.entity;

import android.graphics.Color;
import android.text.InputType;

/**
 * What a text-entry dialog shows (see EditModel): labels, the preset text and hint, the input type,
 * the length limit with its counter, and an optional numeric ceiling (maxValue, 0 = none). Sizes
 * are in sp.
 */
public class EditInfo {
    public String title;
    public int titleSize = 18;
    public int titleColor = Color.parseColor("#253238");
    public String cancel = "取消";
    public int cancelSize = 16;
    public int cancelColor = Color.parseColor("#303030");
    public String confirm = "确定";
    public int confirmSize = 16;
    public int confirmColor = Color.parseColor("#0984F9");
    public String edit;
    public String editHint;
    public int editSize = 14;
    public int editColor = Color.parseColor("#253238");
    public int editHintColor = Color.parseColor("#9297A6");
    /** Drawable resource behind the input; 0 leaves it without one. */
    public int editBackground;
    public int keyType = InputType.TYPE_CLASS_TEXT;
    public boolean enbaleLimit;
    public int lengthFilter = 100;
    public int limitSize = 12;
    public int limitColor = Color.parseColor("#9297A6");
    public float maxValue;
}
