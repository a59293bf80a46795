/*
 * Stores wristband settings, the user profile, alarms and cached band readings as key-value
 * entries in a preference store named after the current agent. Every accessor goes through
 * getSpManager(), which opens that store on first use and caches it in a static field.
 * closeSpManager() drops the cache, so the next access resolves the agent again and may open a
 * different store. Scalar values are read with a per-key default. Object settings are turned into
 * JSON with GsonUtils on write and parsed on read, and a fixed default object is built when the
 * parse gives null.
 */
package com.cydetec.smartband.storage;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.HrpBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.ralvalia.band.adapter.model.entity.DeviceDataSet;

import java.util.List;

/**
 * Package-private and all static. Each accessor shares the one cached store, so callers never hold
 * a store of their own and cannot pick which agent's data they reach.
 */
class SPWristbandConfigInfo {

    /**
     * Null until the first access and again after closeSpManager(). Set only inside getSpManager()
     * under the class lock.
     */
    private static SPManager sSPManager;
    /**
     * Each key names one entry inside the agent's store. Changing a key's text leaves data saved
     * under the old text unreachable.
     */
    private static String SP_KEY_NAME = "SPKeyName";
    private static String SP_KEY_GENDAR = "SPKeyGendar";
    private static String SP_KEY_AGE = "SPKeyAge";
    private static String SP_KEY_HEIGHT = "SPKeyHeight";
    private static String SP_KEY_WEIGHT = "SPKeyWeight";
    private static String SP_KEY_TOTAL_STEP = "SPKeyTotalStep";
    private static String SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST = "SPKeyControlSwitchTurnOverWrist";
    private static String SP_KEY_CONTROL_SWITCH_LOST = "SPKeyControlSwitchLost";
    private static String SP_KEY_SLIDE_UN_LOCK_TYPE = "SPKeySlideUnLockType";
    private static String SP_KEY_BONDED_DEVICE = "SPKeyBondedDevice";
    private static String SP_KEY_BONDED_TOKEN = "SPKeyBondedToken";
    private static String SP_KEY_FIRST_INITIAL_FLAG = "SPKeyFirstInitialFlag";
    /**
     * Not an entry key but the prefix of the store name that getSpManager(String) builds.
     */
    private static String SP_BAND_CONFIG_INFO = "SPBandConfigInfo";

    private static String SP_KEY_ADJUST_TARGET_STEP = "SPKeyAdjustTargetStep";
    private static String SP_KEY_ADJUST_TARGET_DISTANCE = "SPKeyAdjustTargetDistance";
    private static String SP_KEY_ADJUST_TARGET_CAL = "SPKeyAdjustTargetCal";
    private static String SP_KEY_CONTINUE_HRP_CONTROL = "SPKeyContinueHrpControl";
    private static String SP_KEY_CONTINUE_HRP_CONTROL_TIME = "SPKeyContinueHrpControlTime";

    private static final String SP_KEY_DO_NOT_DISTURB_MODE = "SPKeyDoNotDisturbMode";
    private static final String SP_KEY_LONG_SIT_NOTICE = "SPKeyLongSitNotice";
    private static final String SP_KEY_HEADSET_ADDRESS = "SPKeyHeadsetAddress";
    private static final String SP_KEY_BAND_THEME = "SPKeyBandTheme";
    private static final String SP_KEY_ALARMS = "SPKeyAlarms";
    private static final String SP_KEY_BREAKFAST_ALARM = "SPKeyBreakfastAlarm";
    private static final String SP_KEY_LUNCH_ALARM = "SPKeyLunchAlarm";
    private static final String SP_KEY_DINNER_ALARM = "SPKeyDinnerAlarm";
    private static final String SP_KEY_DEVICE_FIRMWARE_VERSION = "SPKeyDeviceFirmwareVersion";
    private static final String SP_KEY_BRIGHTNESS = "SPKeyBrightness";
    private static final String SP_KEY_VIBRATION = "SPKeyVibration";
    private static final String SP_KEY_NOTIFY_ORIGIN_DATA = "SPKeyNotifyOriginData";
    private static final String SP_KEY_BIZ_NOTIFY_ORIGIN_DATA = "SPKeyBizNotifyOriginData";
    private static final String SP_KEY_RECOVER_SETTINGS = "SPKeyRecoverSettings";
    private static final String SP_KEY_RECOVER_SETTINGS_SILENT = "SPKeyRecoverSettingsSilent";
    private static final String SP_KEY_HAS_NEW_VERSION = "SPKeyHasNewVersion";
    private static final String SP_KEY_REPORT_HISTORY_DATE = "SPKeyReportHistoryDate";
    private static final String SP_KEY_REPORT_STEP_HISTORY_DATE = "SPKeyReportStepHistoryDate";
    private static final String SP_KEY_APP_VERSION_NAME = "SPKeyAppVersionName";
    private static final String SP_KEY_BAND_TYPE = "SPKeyBandType";
    private static final String SP_KEY_BAND_WEAR_TYPE = "SPKeyBandWearType";
    private static final String SP_KEY_BAND_HJ_TODAY_STEP = "SPKeyBandHJTodayStep";
    private static final String SP_KEY_BAND_HJ_TODAY_STEP_TIME = "SPKeyBandHJTodayStepTime";
    private static final String SP_KEY_BAND_HJ_LAST_HRP = "SPKeyBandHJLastHrp";
    private static final String SP_KEY_BAND_HJ_HISTORY_DATA = "SPKeyBandHJHistoryData";
    private static final String SP_KEY_BAND_LOCATION_SETTING = "SPKeyBandLocationSetting";
    private static final String SP_KEY_BAND_WEATHER_SETTING = "SPKeyBandWeatherSetting";
    private static final String SP_KEY_BAND_LOCATION_CITY = "SPKeyBandLocationCity";
    private static final String SP_KEY_BAND_SELECT_CITY = "SPKeyBandSelectCity";
    private static final String SP_KEY_BAND_REPLY_CONTENT = "SPKeyBandReplyContent";
    private static final String SP_KEY_BAND_CONFIG = "SPKeyBandConfig";
    private static final String SP_KEY_BAND_CONFIG_CHANGE = "SPKeyBandConfigChange";


    /**
     * Returned by the getters whenever the matching key has never been saved in the current store.
     */
    private static boolean DEFAULT_GENDAR = false;
    private static int DEFAULT_AGE = 20;
    private static int DEFAULT_HEIGHT = 170;
    private static int DEFAULT_WEIGHT = 60;
    private static int DEFAULT_TOTAL_STEP = 7000;
    private static boolean DEFAULT_CONTROL_TURN_OVER_WRIST = true;
    private static boolean DEFAULT_SLIDE_UN_LOCK_TYPE = false;
    private static final int DEFAULT_BRIGHTNESS = 60;
    /**
     * getVibration() uses the IM pair for its first two intensity/duration pairs and the OTHER
     * pair for its third.
     */
    private static final int DEFAULT_VIBRATION_INTENSITY_IM = 0;
    private static final int DEFAULT_VIBRATION_DURATION_IM = 5000;
    private static final int DEFAULT_VIBRATION_INTENSITY_OTHER = 0;
    private static final int DEFAULT_VIBRATION_DURATION_OTHER = 2000;
    private static int DEFAULT_BAND_WEAR_TYPE = 1;
    private static int DEFAULT_BAND_TYPE = 1;


    // One preference file per agent id
    private static SPManager getSpManager(String agentInfo) {
        // Store name is the prefix, an underscore and the id. For example, id "42" gives
        // "SPBandConfigInfo_42", and an empty id gives a name ending in the underscore.
        return SPManager.getInstance(SP_BAND_CONFIG_INFO + "_" + agentInfo);
    }

    /**
     * Double-checked locking, so concurrent first calls resolve the agent only once. The agent is
     * read only when the cache is empty, so a later agent change is not seen until
     * closeSpManager() clears it.
     */
    private static SPManager getSpManager() {
        if (sSPManager == null) {
            synchronized (SPWristbandConfigInfo.class) {
                if (sSPManager == null) {
                    AgentInfoVo agentInfo = CommonMethodRouterUtil.getAgentInfo();
                    // With no agent info, all data goes to the store with the empty-id suffix, and
                    // it stays there until the cache is cleared.
                    if (agentInfo != null) {
                        sSPManager = getSpManager(agentInfo.id);
                    } else {
                        sSPManager = getSpManager("");
                    }
                }
            }
        }
        return sSPManager;
    }

    /**
     * Only forgets the cached reference and deletes nothing. The next accessor looks up the agent
     * again and reopens the store by name.
     */
    public static void closeSpManager() {
        sSPManager = null;
    }

    /**
     * Defaults to false until a value is saved. No setter for this key appears here, nor for age,
     * height, weight or total step.
     */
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

    /**
     * Reads 7000 until a value is saved under this key.
     */
    public static int getTotalStep() {
        return getSpManager().getInt(SP_KEY_TOTAL_STEP, DEFAULT_TOTAL_STEP);
    }

    public static boolean getControlSwitchTurnOverWrist() {
        return getSpManager().getBoolean(SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST, DEFAULT_CONTROL_TURN_OVER_WRIST);
    }

    public static boolean getSlideUnLockType() {
        return getSpManager().getBoolean(SP_KEY_SLIDE_UN_LOCK_TYPE, DEFAULT_SLIDE_UN_LOCK_TYPE);
    }

    public static String getName() {
        // Unlike most string getters here, these three return null rather than "" when nothing is
        // saved.
        return getSpManager().getString(SP_KEY_NAME, null);
    }

    public static String getBondedDevice() {
        return getSpManager().getString(SP_KEY_BONDED_DEVICE, null);
    }

    public static String getBondedToken() {
        return getSpManager().getString(SP_KEY_BONDED_TOKEN, null);
    }

    /**
     * The key comes from the caller and shares the store with every named key. A caller key equal
     * to one of the constants above reads, or through setInfoKeyValue overwrites, that setting.
     */
    public static String getInfoKeyValue(String key) {
        return getSpManager().getString(key, null);
    }

    public static long getAdjustTargetStep() {
        // Returns BandStorageManager.DEFAULT_INVALID_VALUE as the marker for a target never set,
        // so callers must compare against it before using the value.
        return getSpManager().getLong(SP_KEY_ADJUST_TARGET_STEP, BandStorageManager.DEFAULT_INVALID_VALUE);
    }

    public static boolean getContinueHrpControl() {
        return getSpManager().getBoolean(SP_KEY_CONTINUE_HRP_CONTROL, false);
    }

    public static int getContinueHrpControlTime() {
        // Reads 60 until setContinueHrpControlTime() stores another value.
        return getSpManager().getInt(SP_KEY_CONTINUE_HRP_CONTROL_TIME, 60);
    }

    /**
     * setNotifyFlag and setBizNotifyFlag write the same way. The two kinds of flag stay apart only
     * through the keys the callers choose.
     */
    public static void setNotifyFlag(String keySwitch, boolean enable) {
        getSpManager().save(keySwitch, enable);
    }

    /**
     * The caller supplies the default, so two callers asking with different defaults can see
     * different values for an unsaved key.
     */
    public static boolean getNotifyFlag(String keySwitch, boolean defValue) {
        return getSpManager().getBoolean(keySwitch, defValue);
    }

    public static void setBizNotifyFlag(String keySwitch, boolean enable) {
        getSpManager().save(keySwitch, enable);
    }

    public static boolean getBizNotifyFlag(String keySwitch, boolean defValue) {
        return getSpManager().getBoolean(keySwitch, defValue);
    }


    public static void setControlSwitchLost(boolean isLost) {
        getSpManager().save(SP_KEY_CONTROL_SWITCH_LOST, isLost);
    }

    public static void setControlSwitchTurnOverWrist(boolean isOn) {
        getSpManager().save(SP_KEY_CONTROL_SWITCH_TURN_OVER_WRIST, isOn);
    }

    public static void setSlideUnLockType(boolean slideUnLockType) {
        getSpManager().save(SP_KEY_SLIDE_UN_LOCK_TYPE, slideUnLockType);
    }

    public static void setName(String name) {
        getSpManager().save(SP_KEY_NAME, name);
    }

    public static void setBondedDevice(String address) {
        getSpManager().save(SP_KEY_BONDED_DEVICE, address);
    }

    public static void setBondedToken(String token) {
        getSpManager().save(SP_KEY_BONDED_TOKEN, token);
    }

    public static void setFirstInitialFlag(boolean flag) {
        getSpManager().save(SP_KEY_FIRST_INITIAL_FLAG, flag);
    }

    public static void setInfoKeyValue(String key, String value) {
        getSpManager().save(key, value);
    }

    /**
     * Saved as a long and read back with getLong() in getAdjustTargetStep(), so both sides must
     * keep the long type.
     */
    public static void setAdjustTargetStep(long adjustTargetStep) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_STEP, adjustTargetStep);
    }

    public static void setAdjustTargetDistance(long adjustTargetDistance) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_DISTANCE, adjustTargetDistance);
    }

    public static void setAdjustTargetCal(long adjustTargetCal) {
        getSpManager().save(SP_KEY_ADJUST_TARGET_CAL, adjustTargetCal);
    }

    public static void setContinueHrpControl(boolean isOpen) {
        getSpManager().save(SP_KEY_CONTINUE_HRP_CONTROL, isOpen);
    }

    public static void setContinueHrpControlTime(int time) {
        getSpManager().save(SP_KEY_CONTINUE_HRP_CONTROL_TIME, time);
    }

    public static void setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket doNotDisturbModeData) {
        // A null packet is passed to save as null rather than serialized. The getter then parses
        // whatever is stored.
        getSpManager().save(SP_KEY_DO_NOT_DISTURB_MODE, doNotDisturbModeData == null ? null : GsonUtils.toJson(doNotDisturbModeData));
    }

    public static ApplicationLayerDoNotDisturbPacket getDoNotDisturbMode() {
        // Reads "" when absent, so the parse below can give null and the default packet is used.
        String json = getSpManager().getString(SP_KEY_DO_NOT_DISTURB_MODE, "");
        ApplicationLayerDoNotDisturbPacket data = GsonUtils.getInstance().fromJson(json, ApplicationLayerDoNotDisturbPacket.class);
        // A new default packet is built on each call. Changing it has no effect on storage until
        // it is passed to setDoNotDisturbMode().
        return data == null ? new ApplicationLayerDoNotDisturbPacket(false, 0, 0, 7, 0) : data;
    }

    public static void setLongSitNotice(LongSitNoticeBean longSitNoticeBean) {
        getSpManager().save(SP_KEY_LONG_SIT_NOTICE, longSitNoticeBean == null ? null : GsonUtils.toJson(longSitNoticeBean));
    }

    public static LongSitNoticeBean getLongSitNotice() {
        String json = getSpManager().getString(SP_KEY_LONG_SIT_NOTICE, "");
        LongSitNoticeBean data = GsonUtils.getInstance().fromJson(json, LongSitNoticeBean.class);
        // Like the do-not-disturb getter, the fallback is a fresh object built on every call.
        // Edits stick only after setLongSitNotice().
        return data == null ? new LongSitNoticeBean(false, 10, 0, 19, 0, 60) : data;
    }

    public static void setHeadsetAddress(String address) {
        getSpManager().save(SP_KEY_HEADSET_ADDRESS, address);
    }

    public static String getHeadsetAddress() {
        // Returns "" rather than null when no headset address was saved, unlike getBondedDevice().
        return getSpManager().getString(SP_KEY_HEADSET_ADDRESS, "");
    }

    public static void setBandTheme(int theme) {
        getSpManager().save(SP_KEY_BAND_THEME, theme);
    }

    public static int getBandTheme() {
        return getSpManager().getInt(SP_KEY_BAND_THEME, 0);
    }

    /**
     * The whole alarm list is stored as one JSON string. Saving replaces every alarm at once.
     */
    public static void setAlarms(AlarmListBean alarms) {
        getSpManager().save(SP_KEY_ALARMS, alarms == null ? null : GsonUtils.toJson(alarms));
    }

    public static AlarmListBean getAlarms() {
        String json = getSpManager().getString(SP_KEY_ALARMS, "");
        AlarmListBean data = GsonUtils.getInstance().fromJson(json, AlarmListBean.class);
        // Returns a new empty AlarmListBean when nothing parses, so callers get a non-null list
        // holder.
        return data == null ? new AlarmListBean() : data;
    }

    public static void setBreakfastAlarm(AlarmBean breakfastAlarm) {
        getSpManager().save(SP_KEY_BREAKFAST_ALARM, breakfastAlarm == null ? null : GsonUtils.toJson(breakfastAlarm));
    }

    /**
     * Each meal alarm has its own key and its own fallback. The three fallbacks differ only in the
     * second argument: 7, 11 or 18.
     */
    public static AlarmBean getBreakfastAlarm() {
        String json = getSpManager().getString(SP_KEY_BREAKFAST_ALARM, "");
        AlarmBean data = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        return data == null ? new AlarmBean(false, 7, 45, AlarmBean.REPEAT_DAYS_ALL) : data;
    }

    public static void setLunchAlarm(AlarmBean lunchAlarm) {
        getSpManager().save(SP_KEY_LUNCH_ALARM, lunchAlarm == null ? null : GsonUtils.toJson(lunchAlarm));
    }

    public static AlarmBean getLunchAlarm() {
        String json = getSpManager().getString(SP_KEY_LUNCH_ALARM, "");
        AlarmBean data = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        return data == null ? new AlarmBean(false, 11, 45, AlarmBean.REPEAT_DAYS_ALL) : data;
    }

    public static void setDinnerAlarm(AlarmBean dinnerAlarm) {
        getSpManager().save(SP_KEY_DINNER_ALARM, dinnerAlarm == null ? null : GsonUtils.toJson(dinnerAlarm));
    }

    public static AlarmBean getDinnerAlarm() {
        String json = getSpManager().getString(SP_KEY_DINNER_ALARM, "");
        AlarmBean data = GsonUtils.getInstance().fromJson(json, AlarmBean.class);
        return data == null ? new AlarmBean(false, 18, 45, AlarmBean.REPEAT_DAYS_ALL) : data;
    }

    /**
     * Stored as given. The getter returns "" until a version has been saved.
     */
    public static void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
        getSpManager().save(SP_KEY_DEVICE_FIRMWARE_VERSION, deviceFirmwareVersion);
    }

    public static String getDeviceFirmwareVersion() {
        return getSpManager().getString(SP_KEY_DEVICE_FIRMWARE_VERSION, "");
    }

    public static void setBrightness(int brightness) {
        getSpManager().save(SP_KEY_BRIGHTNESS, brightness);
    }

    public static int getBrightness() {
        // Reads DEFAULT_BRIGHTNESS (60) until setBrightness() stores another value.
        return getSpManager().getInt(SP_KEY_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public static void setVibration(ApplicationLayerVibrationPacket vibration) {
        getSpManager().save(SP_KEY_VIBRATION, vibration == null ? null : GsonUtils.toJson(vibration));
    }

    public static ApplicationLayerVibrationPacket getVibration() {
        String json = getSpManager().getString(SP_KEY_VIBRATION, "");
        ApplicationLayerVibrationPacket data = GsonUtils.getInstance().fromJson(json, ApplicationLayerVibrationPacket.class);
        // Fallback arguments trace to (0, 5000, 0, 5000, 0, 2000): two IM pairs, then the OTHER
        // pair.
        return data == null ? new ApplicationLayerVibrationPacket(DEFAULT_VIBRATION_INTENSITY_IM, DEFAULT_VIBRATION_DURATION_IM, DEFAULT_VIBRATION_INTENSITY_IM,
                DEFAULT_VIBRATION_DURATION_IM, DEFAULT_VIBRATION_INTENSITY_OTHER, DEFAULT_VIBRATION_DURATION_OTHER) : data;
    }

    public static void setNotifyOriginData(long notifyOriginData) {
        getSpManager().save(SP_KEY_NOTIFY_ORIGIN_DATA, notifyOriginData);
    }

    /**
     * Reads 0 until a value has been saved, the same as getBizNotifyOriginData().
     */
    public static long getNotifyOriginData() {
        return getSpManager().getLong(SP_KEY_NOTIFY_ORIGIN_DATA, 0);
    }

    public static void setBizNotifyOriginData(long notifyOriginData) {
        getSpManager().save(SP_KEY_BIZ_NOTIFY_ORIGIN_DATA, notifyOriginData);
    }

    public static long getBizNotifyOriginData() {
        return getSpManager().getLong(SP_KEY_BIZ_NOTIFY_ORIGIN_DATA, 0);
    }

    public static void setRecoverSettingsFlag(boolean flag) {
        getSpManager().save(SP_KEY_RECOVER_SETTINGS, flag);
    }

    /**
     * Both recover flags read false until set, so a fresh store reports neither recovery mode.
     */
    public static boolean getRecoverSettingsFlag() {
        return getSpManager().getBoolean(SP_KEY_RECOVER_SETTINGS, false);
    }

    public static void setRecoverSettingsSilentFlag(boolean flag) {
        getSpManager().save(SP_KEY_RECOVER_SETTINGS_SILENT, flag);
    }

    public static boolean getRecoverSettingsSilentFlag() {
        return getSpManager().getBoolean(SP_KEY_RECOVER_SETTINGS_SILENT, false);
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        getSpManager().save(SP_KEY_HAS_NEW_VERSION, hasNewVersion);
    }

    public static boolean hasNewVersion() {
        // Reads false until setHasNewVersion(true) has been called in the current store.
        return getSpManager().getBoolean(SP_KEY_HAS_NEW_VERSION, false);
    }

    public static void setReportHistoryDate(long reportHistoryDate) {
        getSpManager().save(SP_KEY_REPORT_HISTORY_DATE, reportHistoryDate);
    }

    public static long getReportHistoryDate() {
        // Defaults to -1 rather than 0, so callers can tell a history date never saved from any
        // saved value that is not -1. The step-history getter below follows the same rule.
        return getSpManager().getLong(SP_KEY_REPORT_HISTORY_DATE, -1);
    }

    public static void setReportStepHistoryDate(long reportStepHistoryDate) {
        getSpManager().save(SP_KEY_REPORT_STEP_HISTORY_DATE, reportStepHistoryDate);
    }

    public static long getReportStepHistoryDate() {
        return getSpManager().getLong(SP_KEY_REPORT_STEP_HISTORY_DATE, -1);
    }

    public static void setAppVersionName(String versionName) {
        getSpManager().save(SP_KEY_APP_VERSION_NAME, versionName);
    }

    /**
     * Returns "" until a version name is saved.
     */
    public static String getAppVersionName() {
        return getSpManager().getString(SP_KEY_APP_VERSION_NAME, "");
    }

    /**
     * Clears every entry in the current agent's store, including caller-keyed flags and info
     * values. The cached reference stays, so later calls keep using the same, now empty, store.
     */
    public static void deleteAll() {
        getSpManager().clearAll();
    }

    public static int getBandType() {
        // Band and wear type both read 1 until saved.
        return getSpManager().getInt(SP_KEY_BAND_TYPE, DEFAULT_BAND_TYPE);
    }

    public static void setBandType(int bandType) {
        getSpManager().save(SP_KEY_BAND_TYPE, bandType);
    }

    public static int getWearType() {
        return getSpManager().getInt(SP_KEY_BAND_WEAR_TYPE, DEFAULT_BAND_WEAR_TYPE);
    }

    public static void setWearType(int wearType) {
        getSpManager().save(SP_KEY_BAND_WEAR_TYPE, wearType);
    }

    public static void saveTodayStepData(int step) {
        getSpManager().save(SP_KEY_BAND_HJ_TODAY_STEP, step);
    }

    /**
     * Step count and its time are separate keys. Callers that need them to match must save both.
     */
    public static int getTodayStepData() {
        return getSpManager().getInt(SP_KEY_BAND_HJ_TODAY_STEP, 0);
    }

    public static void saveTodayStepDataTime(long time) {
        getSpManager().save(SP_KEY_BAND_HJ_TODAY_STEP_TIME, time);
    }

    public static long getTodayStepDataTime() {
        // Reads 0 until saveTodayStepDataTime() is called.
        return getSpManager().getLong(SP_KEY_BAND_HJ_TODAY_STEP_TIME, 0);
    }

    /**
     * Passes the bean to save without going through GsonUtils. getLastHrpData() reads it back with
     * getObject() for the HrpBean class, so the two must keep the same type.
     */
    public static void saveLastHrpData(HrpBean hrpBean) {
        getSpManager().save(SP_KEY_BAND_HJ_LAST_HRP, hrpBean);
    }

    public static HrpBean getLastHrpData() {
        return getSpManager().getObject(SP_KEY_BAND_HJ_LAST_HRP, HrpBean.class);
    }

    /**
     * The list is handed to save whole, and getHistoryData() reads it back as DeviceDataSet
     * elements. Saving replaces any earlier list.
     */
    public static void saveHistoryData(List<DeviceDataSet> deviceDataSets) {
        getSpManager().save(SP_KEY_BAND_HJ_HISTORY_DATA, deviceDataSets);
    }

    public static List<DeviceDataSet> getHistoryData() {
        return getSpManager().getList(SP_KEY_BAND_HJ_HISTORY_DATA, DeviceDataSet.class);
    }

    /**
     * Location and weather settings both read true until turned off, so they count as on for a
     * store where they were never set.
     */
    public static boolean getLocationSetting() {
        return getSpManager().getBoolean(SP_KEY_BAND_LOCATION_SETTING, true);
    }

    public static void setLocationSetting(boolean locationSetting) {
        getSpManager().save(SP_KEY_BAND_LOCATION_SETTING, locationSetting);
    }

    public static boolean getWeatherSetting() {
        return getSpManager().getBoolean(SP_KEY_BAND_WEATHER_SETTING, true);
    }

    public static void setWeatherSetting(boolean weatherSetting) {
        getSpManager().save(SP_KEY_BAND_WEATHER_SETTING, weatherSetting);
    }

    /**
     * The located city and the selected city are kept under separate keys. Each reads "" until it
     * is saved.
     */
    public static void setLocationCity(String city) {
        getSpManager().save(SP_KEY_BAND_LOCATION_CITY, city);
    }

    public static String getLocationCity() {
        return getSpManager().getString(SP_KEY_BAND_LOCATION_CITY, "");
    }

    public static void setSelectCity(String city) {
        getSpManager().save(SP_KEY_BAND_SELECT_CITY, city);
    }

    public static void setReplyContent(String content) {
        getSpManager().save(SP_KEY_BAND_REPLY_CONTENT, content);
    }

    public static String getSelectCity() {
        return getSpManager().getString(SP_KEY_BAND_SELECT_CITY, "");
    }

    /**
     * Reads "" until setReplyContent() stores text.
     */
    public static String getReplyContent() {
        return getSpManager().getString(SP_KEY_BAND_REPLY_CONTENT, "");
    }

    /**
     * The string is stored exactly as given, with no parsing. getBandConfig() returns "" until it
     * is saved.
     */
    public static void saveBandConfig(String extInfo) {
        getSpManager().save(SP_KEY_BAND_CONFIG, extInfo);
    }

    public static String getBandConfig() {
        return getSpManager().getString(SP_KEY_BAND_CONFIG, "");
    }

    /**
     * Defaults to true, so the first read in a fresh or cleared store reports a change before
     * setBandConfigChange() is ever called.
     */
    public static boolean getBandConfigChange() {
        return getSpManager().getBoolean(SP_KEY_BAND_CONFIG_CHANGE, true);
    }

    public static void setBandConfigChange(boolean change) {
        getSpManager().save(SP_KEY_BAND_CONFIG_CHANGE, change);
    }
}
