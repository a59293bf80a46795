/*
 * Persists wristband user profile and device settings in a key-value store that is scoped to the
 * current agent, exposed as static getters and setters. Every accessor goes through
 * getSpManager(), which lazily opens one SPManager named after the agent id and caches it in a
 * static field until closeSpManager() drops it. Primitives and strings are saved directly and read
 * back with fixed defaults. Packets and beans are saved as JSON strings via GsonUtils and rebuilt
 * on read, with a hard-coded default object returned when parsing gives null. Callers may also
 * read and write arbitrary keys in the same store, such as the public notify-flag keys.
 */
package com.cydetec.smartband.util;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.LongSitNoticeBean;

public class SPWristbandConfigInfo {

    /**
     * Prefix of the store name; the agent id is appended after an underscore.
     */
    private static String SP_BAND_CONFIG_INFO = "SPBandConfigInfo";
    /**
     * Cached store shared by every accessor in this class; null means it is resolved again on the
     * next access.
     */
    private static SPManager sSPManager = null;

    private static String SP_KEY_GENDAR = "SPKeyGendar";
    private static String SP_KEY_AGE = "SPKeyAge";
    private static String SP_KEY_HEIGHT = "SPKeyHeight";
    private static String SP_KEY_WEIGHT = "SPKeyWeight";
    private static String SP_KEY_TOTAL_STEP = "SPKeyTotalStep";
    private static String SP_KEY_FIRST_INITIAL_FLAG = "SPKeyFirstInitialFlag";
    private static String SP_KEY_CONTROL_SWITCH_LOST = "SPKeyControlSwitchLost";

    private static String SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST = "SPKeyControlSwitchTurnOverWrist";
    private static String SP_KEY_NAME = "SPKeyName";
    private static String SP_KEY_BONDED_DEVICE = "SPKeyBondedDevice";
    private static String SP_KEY_ADJUST_TARGET_STEP = "SPKeyAdjustTargetStep";
    private static String SP_KEY_ADJUST_TARGET_DISTANCE = "SPKeyAdjustTargetDistance";
    private static String SP_KEY_ADJUST_TARGET_CAL = "SPKeyAdjustTargetCal";
    private static String SP_KEY_CONTINUE_HRP_CONTROL = "SPKeyContinueHrpControl";

    /**
     * Public so callers can pass them to setNotifyFlag/getNotifyFlag or the biz variants, which
     * accept any key and take the default from the caller.
     */
    public static final String SP_KEY_NOTIFY_FLAG_OTHER = "SPKeyNotifyOther";
    public static final String SP_KEY_NOTIFY_FLAG_CYDETEC = "SPKeyNotifyCydetec";
    public static final String SP_KEY_NOTIFY_FLAG_CALENDAR = "SPKeyNotifyCalendar";
    public static final String SP_KEY_NOTIFY_FLAG_WORKWECHAT = "SPKeyNotifyWorkWechat";
    public static final String SP_KEY_NOTIFY_FLAG_WECHAT = "SPKeyNotifyWechat";
    public static final String SP_KEY_NOTIFY_FLAG_PRIREVIO = "SPKeyNotifyPrirevio";
    public static final String SP_KEY_NOTIFY_FLAG_QQ = "SPKeyNotifyQQ";
    public static final String SP_KEY_NOTIFY_FLAG_CALL = "SPKeyNotifyCall";
    public static final String SP_KEY_NOTIFY_FLAG_MESSAGE = "SPKeyNotifyMessage";
    public static final String SP_KEY_NOTIFY_FLAG_MAIL = "SPKeyNotifyMail";
    public static final String SP_KEY_BIZ_NOTIFY_FLAG = "SPKeyBizNotify";
    public static final String SP_KEY_BIZ_NOTIFY_OTHER_FLAG = "SPKeyBizNotifyOther";
    private static final String SP_KEY_DO_NOT_DISTURB_MODE = "SPKeyDoNotDisturbMode";
    private static final String SP_KEY_HEADSET_ADDRESS = "SPKeyHeadsetAddress";
    private static final String SP_KEY_LONG_SIT_NOTICE = "SPKeyLongSitNotice";
    private static final String SP_KEY_BAND_THEME = "SPKeyBandTheme";
    private static final String SP_KEY_ALARMS = "SPKeyAlarms";
    private static final String SP_KEY_BREAKFAST_ALARM = "SPKeyBreakfastAlarm";
    private static final String SP_KEY_LUNCH_ALARM = "SPKeyLunchAlarm";
    private static final String SP_KEY_DINNER_ALARM = "SPKeyDinnerAlarm";
    private static final String SP_KEY_REPORT_HISTORY_DATE = "SPKeyReportHistoryDate";
    private static final String SP_KEY_DEVICE_FIRMWARE_VERSION = "SPKeyDeviceFirmwareVersion";
    private static final String SP_KEY_BRIGHTNESS = "SPKeyBrightness";
    private static final String SP_KEY_VIBRATION = "SPKeyVibration";
    private static final String SP_KEY_NOTIFY_ORIGIN_DATA = "SPKeyNotifyOriginData";
    private static final String SP_KEY_BIZ_NOTIFY_ORIGIN_DATA = "SPKeyBizNotifyOriginData";
    private static final String SP_KEY_APP_VERSION_NAME = "SPKeyAppVersionName";
    private static final String SP_KEY_RECOVER_SETTINGS = "SPKeyRecoverSettings";
    private static final String SP_KEY_HAS_NEW_VERSION = "SPKeyHasNewVersion";

    /**
     * Values returned by the matching getters when the key has never been saved.
     */
    private static boolean DEFAULT_GENDAR = false;
    private static int DEFAULT_AGE = 20;
    private static int DEFAULT_HEIGHT = 170;
    private static int DEFAULT_WEIGHT = 60;
    private static int DEFAULT_TOTAL_STEP = 7000;
    private static boolean DEFAULT_CONTROL_TURN_OVER_WRIST = true;
    private static final int DEFAULT_BRIGHTNESS = 60;
    /**
     * Public so callers can compare against it; getAdjustTargetStep widens it to -1L to mean no
     * target saved.
     */
    public static int DEFAULT_INVALID_VALUE = -1;
    private static final int DEFAULT_VIBRATION_INTENSITY_IM = 0;
    /*震动提醒时长：5秒*/
    private static final int DEFAULT_VIBRATION_DURATION_IM = 5 * 1000;
    private static final int DEFAULT_VIBRATION_INTENSITY_OTHER = 0;
    /*震动提醒时长：2秒*/
    private static final int DEFAULT_VIBRATION_DURATION_OTHER = 2 * 1000;

    /**
     * Builds the store name, so agent id "42" gives "SPBandConfigInfo_42".
     */
    private static SPManager getSpManager(String agentId) {
        return SPManager.getInstance(SP_BAND_CONFIG_INFO + "_" + agentId);
    }

    /**
     * Double-checked locking: the outer check skips the lock once cached, and the inner check
     * stops two threads that both saw null from each creating a store. The agent is read only once
     * here, so a later agent change is not seen until closeSpManager() clears the cache.
     */
    private static SPManager getSpManager() {
        if (sSPManager == null) {
            synchronized (SPWristbandConfigInfo.class) {
                if (sSPManager == null) {
                    AgentInfoVo agentInfoVo = CommonMethodRouterUtil.getAgentInfo();
                    if (agentInfoVo != null) {
                        sSPManager = getSpManager(agentInfoVo.id);
                    } else {
                        // With no agent info the id is empty and the store name ends with the
                        // underscore.
                        sSPManager = getSpManager("");
                    }
                }
            }
        }
        return sSPManager;
    }

    /**
     * Drops only the cached reference; saved values stay in the store, and the next accessor call
     * resolves the agent again and may open a different store.
     */
    public static void closeSpManager() {
        sSPManager = null;
    }

    public static boolean getGendar() {
        return getSpManager().getBoolean(SP_KEY_GENDAR, DEFAULT_GENDAR);
    }

    public static int getAge() {
        return getSpManager().getInt(SP_KEY_AGE, DEFAULT_AGE);
    }

    public static int getHeight() {
        return getSpManager().getInt(SP_KEY_HEIGHT, DEFAULT_HEIGHT);
    }

    public static int getWeight() {
        return getSpManager().getInt(SP_KEY_WEIGHT, DEFAULT_WEIGHT);
    }

    public static int getTotalStep() {
        return getSpManager().getInt(SP_KEY_TOTAL_STEP, DEFAULT_TOTAL_STEP);
    }

    public static boolean getControlSwitchTurnOverWrist() {
        return getSpManager().getBoolean(SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST, DEFAULT_CONTROL_TURN_OVER_WRIST);
    }

    /**
     * Returns null when unset, unlike getHeadsetAddress and the version getters, which return an
     * empty string.
     */
    public static String getName() {
        return getSpManager().getString(SP_KEY_NAME, null);
    }

    public static String getBondedDevice() {
        return getSpManager().getString(SP_KEY_BONDED_DEVICE, null);
    }

    /**
     * Reads any key from this agent's store, with a null default.
     */
    public static String getInfoKeyValue(String key) {
        return getSpManager().getString(key, null);
    }

    /**
     * Stored as a long; the int default -1 is widened, so an unset target reads as -1.
     */
    public static long getAdjustTargetStep() {
        return getSpManager().getLong(SP_KEY_ADJUST_TARGET_STEP, DEFAULT_INVALID_VALUE);
    }

    public static boolean getContinueHrpControl() {
        return getSpManager().getBoolean(SP_KEY_CONTINUE_HRP_CONTROL, false);
    }

    /**
     * Writes into the same store as the fixed keys, so a caller key equal to one of them
     * overwrites that setting.
     */
    public static void setNotifyFlag(String key, boolean flag) {
        getSpManager().save(key, flag);
    }

    public static boolean getNotifyFlag(String key, boolean defaultFalg) {
        return getSpManager().getBoolean(key, defaultFalg);
    }

    public static void setBizNotifyFlag(String key, boolean flag) {
        getSpManager().save(key, flag);
    }

    public static boolean getBizNotifyFlag(String key, boolean defaultFlag) {
        return getSpManager().getBoolean(key, defaultFlag);
    }

    public static void setControlSwitchLost(boolean flag) {
        getSpManager().save(SP_KEY_CONTROL_SWITCH_LOST, flag);
    }

    public static void setControlSwitchTurnOverWrist(boolean flag) {
        getSpManager().save(SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST, flag);
    }

    public static void setName(String name) {
        getSpManager().save(SP_KEY_NAME, name);
    }

    public static void setBondedDevice(String mac) {
        getSpManager().save(SP_KEY_BONDED_DEVICE, mac);
    }

    public static void setFirstInitialFlag(boolean flag) {
        getSpManager().save(SP_KEY_FIRST_INITIAL_FLAG, flag);
    }

    public static void setInfoKeyValue(String key, String value) {
        getSpManager().save(key, value);
    }

    public static void setAdjustTargetStep(long step) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_STEP, step);
    }

    public static void setAdjustTargetDistance(long distance) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_DISTANCE, distance);
    }

    public static void setAdjustTargetCal(long targetCal) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_CAL, targetCal);
    }

    public static void setContinueHrpControl(boolean continueHrpControl) {
        getSpManager().save(SP_KEY_CONTINUE_HRP_CONTROL, continueHrpControl);
    }

    /**
     * A null packet is passed to save as null instead of being serialized.
     */
    public static void setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket doNotDisturbPacket) {
        getSpManager().save(SP_KEY_DO_NOT_DISTURB_MODE, doNotDisturbPacket == null ? null : GsonUtils.toJson(doNotDisturbPacket));
    }

    /**
     * A missing key reads as an empty string; whenever parsing gives null, a default packet built
     * from fixed arguments is returned, so callers never receive null.
     */
    public static ApplicationLayerDoNotDisturbPacket getDoNotDisturbMode() {
        String json = getSpManager().getString(SP_KEY_DO_NOT_DISTURB_MODE, "");
        ApplicationLayerDoNotDisturbPacket packet = GsonUtils.getInstance().fromJson(json, ApplicationLayerDoNotDisturbPacket.class);
        return packet == null ? new ApplicationLayerDoNotDisturbPacket(false, 0, 0, 7, 0) : packet;
    }

    /**
     * Same JSON pattern as the do-not-disturb packet: a null bean is saved as null.
     */
    public static void setLongSitNotice(LongSitNoticeBean longSitNoticeBean) {
        getSpManager().save(SP_KEY_LONG_SIT_NOTICE, longSitNoticeBean == null ? null : GsonUtils.toJson(longSitNoticeBean));
    }

    public static LongSitNoticeBean getLongSitNotice() {
        String json = getSpManager().getString(SP_KEY_LONG_SIT_NOTICE, "");
        LongSitNoticeBean longSitNoticeBean = GsonUtils.getInstance().fromJson(json, LongSitNoticeBean.class);
        // Falls back to a bean built from fixed constructor arguments when nothing parses.
        return longSitNoticeBean == null ? new LongSitNoticeBean(false, 10, 0, 19, 0, 60) : longSitNoticeBean;
    }

    public static void setHeadsetAddress(String address) {
        getSpManager().save(SP_KEY_HEADSET_ADDRESS, address);
    }

    public static String getHeadsetAddress() {
        return getSpManager().getString(SP_KEY_HEADSET_ADDRESS, "");
    }

    public static void setBandTheme(int bandTheme) {
        getSpManager().save(SP_KEY_BAND_THEME, bandTheme);
    }

    /**
     * Theme 0 is returned until a theme is saved.
     */
    public static int getBandTheme() {
        return getSpManager().getInt(SP_KEY_BAND_THEME, 0);
    }

    public static void setAlarms(AlarmListBean alarmListBean) {
        getSpManager().save(SP_KEY_ALARMS, alarmListBean == null ? null : GsonUtils.toJson(alarmListBean));
    }

    public static AlarmListBean getAlarms() {
        String json = getSpManager().getString(SP_KEY_ALARMS, "");
        AlarmListBean alarmListBean = GsonUtils.getInstance().fromJson(json, AlarmListBean.class);
        // An empty AlarmListBean replaces a null parse result, so callers can use the list without
        // a null check.
        return alarmListBean == null ? new AlarmListBean() : alarmListBean;
    }

    /**
     * The three meal alarms use separate keys and follow the same JSON save/load pattern.
     */
    public static void setBreakfastAlarm(AlarmBean alarmBean) {
        getSpManager().save(SP_KEY_BREAKFAST_ALARM, alarmBean == null ? null : GsonUtils.toJson(alarmBean));
    }

    public static AlarmBean getBreakfastAlarm() {
        String json = getSpManager().getString(SP_KEY_BREAKFAST_ALARM, "");
        AlarmBean alarmBean = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        // Each meal alarm getter differs only in its key and in the fixed arguments of its default
        // AlarmBean.
        return alarmBean == null ? new AlarmBean(false, 7, 45, AlarmBean.REPEAT_DAYS_ALL) : alarmBean;
    }

    public static void setLunchAlarm(AlarmBean alarmBean) {
        getSpManager().save(SP_KEY_LUNCH_ALARM, alarmBean == null ? null : GsonUtils.toJson(alarmBean));
    }

    public static AlarmBean getLunchAlarm() {
        String json = getSpManager().getString(SP_KEY_LUNCH_ALARM, "");
        AlarmBean alarmBean = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        return alarmBean == null ? new AlarmBean(false, 11, 45, AlarmBean.REPEAT_DAYS_ALL) : alarmBean;
    }

    public static void setDinnerAlarm(AlarmBean alarmBean) {
        getSpManager().save(SP_KEY_DINNER_ALARM, alarmBean == null ? null : GsonUtils.toJson(alarmBean));
    }

    public static AlarmBean getDinnerAlarm() {
        String json = getSpManager().getString(SP_KEY_DINNER_ALARM, "");
        AlarmBean alarmBean = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        return alarmBean == null ? new AlarmBean(false, 18, 45, AlarmBean.REPEAT_DAYS_ALL) : alarmBean;
    }

    public static void setDeviceFirmwareVersion(String version) {
        getSpManager().save(SP_KEY_DEVICE_FIRMWARE_VERSION, version);
    }

    public static String getDeviceFirmwareVersion() {
        return getSpManager().getString(SP_KEY_DEVICE_FIRMWARE_VERSION, "");
    }

    public static void setBrightness(int brightness) {
        getSpManager().save(SP_KEY_BRIGHTNESS, brightness);
    }

    public static int getBrightness() {
        // Reads 60 until a brightness is saved.
        return getSpManager().getInt(SP_KEY_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public static void setVibration(ApplicationLayerVibrationPacket packet) {
        getSpManager().save(SP_KEY_VIBRATION, packet == null ? null : GsonUtils.toJson(packet));
    }

    public static ApplicationLayerVibrationPacket getVibration() {
        String json = getSpManager().getString(SP_KEY_VIBRATION, "");
        ApplicationLayerVibrationPacket packet = GsonUtils.getInstance().fromJson(json, ApplicationLayerVibrationPacket.class);
        // The default packet combines the DEFAULT_VIBRATION_* constants with two literal values.
        return packet == null ? new ApplicationLayerVibrationPacket(DEFAULT_VIBRATION_INTENSITY_IM, DEFAULT_VIBRATION_DURATION_IM, DEFAULT_VIBRATION_INTENSITY_OTHER, DEFAULT_VIBRATION_DURATION_IM, 0, 2000) : packet;
    }

    public static void setNotifyOriginData(long originData) {
        getSpManager().save(SP_KEY_NOTIFY_ORIGIN_DATA, originData);
    }

    public static long getNotifyOriginData() {
        // Origin data defaults to 0 when never saved; the biz variant below uses its own key with
        // the same default.
        return getSpManager().getLong(SP_KEY_NOTIFY_ORIGIN_DATA, 0);
    }

    public static void setBizNotifyOriginData(long bizNotifyOriginData) {
        getSpManager().save(SP_KEY_BIZ_NOTIFY_ORIGIN_DATA, bizNotifyOriginData);
    }

    public static long getBizNotifyOriginData() {
        return getSpManager().getLong(SP_KEY_BIZ_NOTIFY_ORIGIN_DATA, 0);
    }

    public static void setRecoverSettingsFlag(boolean recoverSettings) {
        getSpManager().save(SP_KEY_RECOVER_SETTINGS, recoverSettings);
    }

    public static boolean getRecoverSettingsFlag() {
        // Defaults to true, so before the first save the flag reads as set.
        return getSpManager().getBoolean(SP_KEY_RECOVER_SETTINGS, true);
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        getSpManager().save(SP_KEY_HAS_NEW_VERSION, hasNewVersion);
    }

    public static boolean hasNewVersion() {
        // False until setHasNewVersion(true) is called.
        return getSpManager().getBoolean(SP_KEY_HAS_NEW_VERSION, false);
    }

    public static void setReportHistoryDate(long reportHistoryDate) {
        getSpManager().save(SP_KEY_REPORT_HISTORY_DATE, reportHistoryDate);
    }

    public static long getReportHistoryDate() {
        // Returns -1 when no report history date has been saved.
        return getSpManager().getLong(SP_KEY_REPORT_HISTORY_DATE, -1);
    }

    public static void setAppVersionName(String appVersionName) {
        getSpManager().save(SP_KEY_APP_VERSION_NAME, appVersionName);
    }

    public static String getAppVersionName() {
        // Empty string when no app version name has been saved.
        return getSpManager().getString(SP_KEY_APP_VERSION_NAME, "");
    }

    public static void deleteAll() {
        // Clears every key in the current agent's store, including arbitrary keys written through
        // setInfoKeyValue and the notify flags; the cached manager itself stays in place.
        getSpManager().clearAll();
    }
}
