/*
 * Carries a device registration flag and the grouped long-vibration notification settings, each
 * group a LongVibrationSettingGroupBean.
 */
package com.cydetec.smartband.model;

import java.util.ArrayList;

public class BandConfigBean {

    private boolean deviceRegistered;


    /**
     * Null until set; the getter hands back this same list, so edits made through it change the
     * bean.
     */
    private ArrayList<LongVibrationSettingGroupBean> enhancedNotify;

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }

    public ArrayList<LongVibrationSettingGroupBean> getEnhancedNotify() {
        return enhancedNotify;
    }

    public void setEnhancedNotify(ArrayList<LongVibrationSettingGroupBean> enhancedNotify) {
        this.enhancedNotify = enhancedNotify;
    }
}
