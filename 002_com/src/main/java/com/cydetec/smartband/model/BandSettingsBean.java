/*
 * Holds the band settings reported by the hardware as a flag plus a nested SettingBean, together
 * with string keys naming each setting. The eleven KEY_ constants match the eleven SettingBean
 * field names one for one, including the spelling doNotDistrub, so a field rename needs the
 * matching key changed too.
 */
package com.cydetec.smartband.model;

import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerContinueHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;

import java.util.List;

/**
 * 手环部分功能的配置信息
 */

public class BandSettingsBean {

    /**
     * Nothing in this class sets hasSetting or setting or ties the two together; setting may be
     * null whatever hasSetting says.
     */
    public boolean hasSetting;  //硬件是否设置好了
    public SettingBean setting;  //硬件返回的设置
    public static final String KEY_ALARM = "alarm";
    public static final String KEY_BAND_NAME = "bandName";
    public static final String KEY_BAND_THEME = "bandTheme";
    public static final String KEY_CONTINUE_HRP = "continuousHrp";
    public static final String KEY_DO_NOT_DISTURB = "doNotDistrub";
    public static final String KEY_LINK_NOTIFY = "linkNotify";
    public static final String KEY_LONG_SIT = "longSit";
    public static final String KEY_VIBRATION = "vibration";
    public static final String KEY_BRIGHTNESS = "brightness";
    public static final String KEY_NOTIFY = "notify";
    public static final String KEY_TURN_WRIST = "turnWrist";

    /**
     * Static nested, so it can be created without a BandSettingsBean instance; fields mix decoded
     * packet objects with plain values.
     */
    public static class SettingBean {

        public List<ApplicationLayerAlarmPacket> alarm;
        public String bandName;
        public int bandTheme;
        public ApplicationLayerContinueHrpPacket continuousHrp;
        public ApplicationLayerDoNotDisturbPacket doNotDistrub;
        public int linkNotify;
        public ApplicationLayerLongSitPacket longSit;
        public ApplicationLayerVibrationPacket vibration;
        public int brightness;
        public long notify;
        public boolean turnWrist;
    }
}
