/*
 * Groups LongVibrationSettingBean entries under one app message type, with a title, a subtitle and
 * a flag for whether the group opens a sub page. BandConfigBean keeps a list of these groups.
 */
package com.cydetec.smartband.model;

import java.util.ArrayList;

public class LongVibrationSettingGroupBean {

    private int appMessageType;
    private boolean hasSubPage;
    private String notifyTitle;
    private String subTitle;
    /**
     * Null until setContent; the getter returns the stored list itself rather than a copy.
     */
    private ArrayList<LongVibrationSettingBean> content;

    public int getAppMessageType() {
        return appMessageType;
    }

    public void setAppMessageType(int appMessageType) {
        this.appMessageType = appMessageType;
    }

    public boolean isHasSubPage() {
        return hasSubPage;
    }

    public void setHasSubPage(boolean hasSubPage) {
        this.hasSubPage = hasSubPage;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public ArrayList<LongVibrationSettingBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<LongVibrationSettingBean> content) {
        this.content = content;
    }
}
