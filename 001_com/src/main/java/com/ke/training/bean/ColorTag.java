/*
 * A Serializable, Gson-mapped tag holding text, text colour, background colour, a bold flag, a
 * font size and a link scheme. Several fields accept alternate JSON keys. The getters for
 * colorTxt, name and colorBg fall back to color or desc when their own value is empty, so payloads
 * that use either the older or the newer keys read the same.
 */
package com.ke.training.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ColorTag implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 8415706975169999471L;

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
     * Returns this so the call can be chained after a constructor, e.g. new ColorTag(desc,
     * color).setFontSize(12).
     */
    public ColorTag setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * 文字描述
     */
    @SerializedName(alternate = {"desc"}, value = "text")
    public String desc;
    /**
     * 文本颜色
     */
    public String color;
    /**
     * 背景颜色
     */
    @SerializedName(alternate = {"bgcolor", "bgColor"}, value = "bg_color")
    public String bgColor;
    /**
     * 是否加粗
     */
    @SerializedName(alternate = {"boldFont"}, value = "bold_font")
    public int boldFont;

    /**
     * Unlike the annotated fields, it has no alternate JSON keys.
     */
    public int fontSize;


    /**
     * 下面的参数，主要是为了新旧的匹配
     */

    @SerializedName(alternate = {"colorTxt", "textColor"}, value = "color_txt")
    private String colorTxt;

    public String getColorTxt() {
        // A null or empty colorTxt falls back to color, e.g. color "#333" with no color_txt
        // returns "#333".
        return TextUtils.isEmpty(colorTxt) ? color : colorTxt;
    }

    public void setColorTxt(String colorTxt) {
        this.colorTxt = colorTxt;
    }

    private String name;

    public String getName() {
        // Falls back to desc, which Gson fills from either the text key or the desc key.
        return TextUtils.isEmpty(name) ? desc : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName(alternate = {"colorBg"}, value = "color_bg")
    private String colorBg;

    public String getColorBg() {
        // Falls back to color, not bgColor, so an unset colorBg reads as the text colour.
        return TextUtils.isEmpty(colorBg) ? color : colorBg;
    }

    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }

    public String scheme;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
