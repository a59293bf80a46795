package com.cydetec.common.dialog.entity;

import android.graphics.Color;

/**
 * What a one-button alert shows (see SingleAlertModel): a title, content as one text or as parts
 * with their own colours and sizes, and the confirm button. Sizes are in sp.
 */
public class SingleAlertInfo {
    public String title;
    public int titleSize = 20;
    public int titleColor = Color.parseColor("#253238");
    public String content;
    public int contentSize = 14;
    public int contentColor = Color.parseColor("#9297A6");
    public String[] contents;
    public int[] contentSizes;
    public int[] contentColors;
    public String confirm = "确认";
    public int confirmSize = 18;
    public int confirmColor = Color.parseColor("#0984F9");
}
