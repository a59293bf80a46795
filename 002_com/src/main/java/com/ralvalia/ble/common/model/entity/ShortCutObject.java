/*
 * Describes one shortcut entry with a name, a top and a bottom id-and-name pair, a picture id and
 * url, a type and several flags. Objects come either from the no-arg constructor, which keeps the
 * field defaults, or from the eleven-argument constructor. Everything else is changed through
 * setters, and toString prints every field.
 */
package com.ralvalia.ble.common.model.entity;

public class ShortCutObject {
    /**
     * Strings start as empty strings and numbers and flags as 0 and false, but setters store null
     * as given, so getters can return null after a null is set.
     */
    private String shortCutName = "";
    private String topID = "";
    private String topName = "";
    private String bottomID = "";
    private String bottomName = "";
    private int pic_id = 0;
    private int type = 0;
    private boolean isInBand = false;

    private boolean isTitleFirst = false;

    private boolean isTitleSecond = false;

    private boolean isDeviceEmpty = false;

    private boolean isWebEmpty = false;

    private String pic_url = "";//网络绘图url

    public String getBottomID() {
        return bottomID;
    }

    public String getBottomName() {
        return bottomName;
    }

    public int getPic_id() {
        return pic_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getShortCutName() {
        return shortCutName;
    }

    public String getTopID() {
        return topID;
    }

    public String getTopName() {
        return topName;
    }

    public int getType() {
        return type;
    }

    public boolean isDeviceEmpty() {
        return isDeviceEmpty;
    }

    public boolean isInBand() {
        return isInBand;
    }

    public boolean isTitleFirst() {
        return isTitleFirst;
    }

    public boolean isTitleSecond() {
        return isTitleSecond;
    }

    public boolean isWebEmpty() {
        return isWebEmpty;
    }

    public void setBottomID(String bottomID) {
        this.bottomID = bottomID;
    }

    public void setBottomName(String bottomName) {
        this.bottomName = bottomName;
    }

    /**
     * Boolean setters drop the is prefix in their names but write the is-prefixed fields, matching
     * the isXxx getters.
     */
    public void setDeviceEmpty(boolean deviceEmpty) {
        isDeviceEmpty = deviceEmpty;
    }

    public void setInBand(boolean inBand) {
        isInBand = inBand;
    }

    public void setPic_id(int pic_id) {
        this.pic_id = pic_id;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setShortCutName(String shortCutName) {
        this.shortCutName = shortCutName;
    }

    public void setTitleFirst(boolean titleFirst) {
        isTitleFirst = titleFirst;
    }

    public void setTitleSecond(boolean titleSecond) {
        isTitleSecond = titleSecond;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebEmpty(boolean webEmpty) {
        isWebEmpty = webEmpty;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, quoting the string ones.
        return "ShortCutObject{" +
                "shortCutName='" + shortCutName + '\'' +
                ", topID='" + topID + '\'' +
                ", topName='" + topName + '\'' +
                ", bottomID='" + bottomID + '\'' +
                ", bottomName='" + bottomName + '\'' +
                ", pic_id=" + pic_id +
                ", type=" + type +
                ", isInBand=" + isInBand +
                ", isTitleFirst=" + isTitleFirst +
                ", isTitleSecond=" + isTitleSecond +
                ", isDeviceEmpty=" + isDeviceEmpty +
                ", isWebEmpty=" + isWebEmpty +
                ", pic_url='" + pic_url + '\'' +
                '}';
    }

    /**
     * Parameter order differs from field order: pic_url comes after isInBand and before the four
     * flags, so positional callers must follow this order. pic_id and type are not parameters and
     * keep their default 0; for example, new ShortCutObject(name, "1", "a", "2", "b", true, url,
     * false, false, false, false) gives pic_id 0 and type 0.
     */
    public ShortCutObject(String shortCutName, String topID, String topName, String bottomID, String bottomName, boolean isInBand, String pic_url, boolean isTitleFirst, boolean isTitleSecond, boolean isDeviceEmpty, boolean isWebEmpty) {
        this.shortCutName = shortCutName;
        this.topID = topID;
        this.topName = topName;
        this.bottomID = bottomID;
        this.bottomName = bottomName;
        this.isInBand = isInBand;
        this.pic_url = pic_url;
        this.isTitleFirst = isTitleFirst;
        this.isTitleSecond = isTitleSecond;
        this.isDeviceEmpty = isDeviceEmpty;
        this.isWebEmpty = isWebEmpty;
    }

    /**
     * Leaves every field at its initializer: empty strings, 0 and false.
     */
    public ShortCutObject() {}
}
