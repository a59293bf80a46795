/*
 * Serializable text-tag model that Gson fills from several key spellings, each listed as an
 * alternate of one field. For example, "text" or "desc" both land in desc, and "bgcolor" or
 * "bgColor" both land in bgColor. The private fields colorTxt, colorBg and name are read through
 * getters that fall back to a base field when they are null or empty.
 */
package com.ke.live.presenter.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColorTag implements Serializable {
    /**
     * Fixed serialVersionUID keeps saved instances readable after fields change.
     */
    private static final long serialVersionUID = 8415706975169999471L;
    @SerializedName(value = "text", alternate = "desc")
    public String desc;

    public String color;

    @SerializedName(value = "bg_color", alternate = {"bgcolor", "bgColor"})
    public String bgColor;
    @SerializedName(value = "bold_font", alternate = {"boldFont"})
    public int boldFont;

    public int fontSize;

    @SerializedName(value = "color_txt", alternate = {"colorTxt", "textColor"})
    private String colorTxt;
    @SerializedName(value = "color_bg", alternate = {"colorBg"})
    private String colorBg;
    public String scheme;

    public ColorTag() {
    }

    public ColorTag(String desc, String color) {
        this.desc = desc;
        this.color = color;
    }

    public ColorTag(String desc, String color, String bgColor, int boldFont) {
        this.desc = desc;
        this.color = color;
        this.bgColor = bgColor;
        this.boldFont = boldFont;
    }

    /**
     * Returns this, so it can be chained after a constructor.
     */
    public ColorTag setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }


    public String getColorTxt() {
        // Example: from {"desc":"A","color":"red"}, colorTxt is unset, so this returns "red".
        return TextUtils.isEmpty(colorTxt) ? color : colorTxt;
    }

    public void setColorTxt(String colorTxt) {
        this.colorTxt = colorTxt;
    }

    private String name;

    public String getName() {
        // Falls back to desc, so a tag parsed with only "text" still has a name.
        return TextUtils.isEmpty(name) ? desc : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorBg() {
        // Falls back to color, not bgColor: with only color "red" and bg_color "blue" set, this
        // returns "red".
        return TextUtils.isEmpty(colorBg) ? color : colorBg;
    }

    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
