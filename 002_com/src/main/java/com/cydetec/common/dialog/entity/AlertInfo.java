package com.cydetec.common.dialog.entity;

import android.graphics.Color;

/**
 * What a two-button alert shows (see AlertModel): a title, content as one text or as parts with
 * their own colours and sizes, and the cancel and confirm buttons. Sizes are in sp.
 */
public class AlertInfo {
    public String title;
    public int titleSize = 20;
    public int titleColor = Color.parseColor("#253238");
    public String content;
    public int contentSize = 14;
    public int contentColor = Color.parseColor("#9297A6");
    public String[] contents;
    public int[] contentSizes;
    public int[] contentColors;
    public String cancel = "取消";
    public int cancelSize = 18;
    public int cancelColor = Color.parseColor("#303030");
    public String confirm = "确认";
    public int confirmSize = 18;
    public int confirmColor = Color.parseColor("#0984F9");
}
