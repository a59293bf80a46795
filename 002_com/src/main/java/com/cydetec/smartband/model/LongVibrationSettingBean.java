/*
 * Describes one notification entry for long vibration: its code and title, a default value and a
 * user setting value, and match content with a numeric match type. It also carries a match title
 * and an enable flag that a native service fills in after its check. Entries are grouped in the
 * content list of LongVibrationSettingGroupBean.
 */
package com.cydetec.smartband.model;

public class LongVibrationSettingBean {

    // 配置的相关字段
    private String notifyCode;
    private String notifyTitle;
    private boolean defaultValue;
    private String matchContent;
    /**
     * Kept as a raw int whose values are interpreted outside this class; it is 0 when unset.
     */
    private int matchType;
    private boolean settingValue;

    // 原生服务做进检测后的字段
    private String matchTitle;
    /**
     * Like the other booleans here, false until set.
     */
    private boolean enable;

    public String getNotifyCode() {
        return notifyCode;
    }

    public void setNotifyCode(String notifyCode) {
        this.notifyCode = notifyCode;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isSettingValue() {
        return settingValue;
    }

    public void setSettingValue(boolean settingValue) {
        this.settingValue = settingValue;
    }

    public String getMatchTitle() {
        return matchTitle;
    }

    public void setMatchTitle(String matchTitle) {
        this.matchTitle = matchTitle;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
