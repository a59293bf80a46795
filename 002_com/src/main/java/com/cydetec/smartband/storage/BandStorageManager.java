/*
 * Gives the rest of the app one singleton entry point for stored wristband data, so callers never
 * touch the two storage back ends directly. Record queries and saves for sport, sleep and
 * heart-rate data are handed to the BandDaoManager singleton, which is looked up again on each
 * call. Settings, flags, cached readings and device details go through static methods on
 * SPWristbandConfigInfo. The class holds no state of its own between calls beyond the singleton
 * reference, so the values returned are whatever those two back ends hold at that moment. The two
 * clearing methods are the only ones that touch both back ends in a single call.
 */
package com.cydetec.smartband.storage;

import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.model.AlarmBean;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.HrpBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.ralvalia.band.adapter.model.entity.DeviceDataSet;

import java.util.List;

public class BandStorageManager {

    /**
     * Marked volatile so that a thread which sees a non-null reference in getInstance's unlocked
     * check also sees a fully built object under double-checked locking.
     */
    private static volatile BandStorageManager sManager;
    public static int DEFAULT_INVALID_VALUE = -1;
    //通知配置项
    public static final String SP_KEY_NOTIFY_FLAG_QQ = "SPKeyNotifyQQ";
    /**
     * Each of these keys names one per-source notification flag; callers pass them as the key
     * argument to setNotifyFlag and getNotifyFlag, and the flag is stored under that string.
     */
    public static final String SP_KEY_NOTIFY_FLAG_WECHAT = "SPKeyNotifyWechat";
    public static final String SP_KEY_NOTIFY_FLAG_OTHER = "SPKeyNotifyOther";
    public static final String SP_KEY_NOTIFY_FLAG_MAIL = "SPKeyNotifyMail";
    public static final String SP_KEY_NOTIFY_FLAG_CALL = "SPKeyNotifyCall";
    public static final String SP_KEY_NOTIFY_FLAG_MESSAGE = "SPKeyNotifyMessage";
    public static final String SP_KEY_NOTIFY_FLAG_CALENDAR = "SPKeyNotifyCalendar";
    public static final String SP_KEY_NOTIFY_FLAG_WORKWECHAT = "SPKeyNotifyWorkWechat";
    public static final String SP_KEY_NOTIFY_FLAG_CYDETEC = "SPKeyNotifyCydetec";
    public static final String SP_KEY_NOTIFY_FLAG_PRIREVIO = "SPKeyNotifyPrirevio";

    //业务通知项配置
    public static final String SP_KEY_BIZ_NOTIFY_FLAG = "SPKeyBizNotify";
    /**
     * Keys for the business notification flags, used with setBizNotifyFlag and getBizNotifyFlag in
     * the same way as the notification keys above.
     */
    public static final String SP_KEY_BIZ_NOTIFY_SCH_FLAG = "SPKeyBizNotifySch";
    public static final String SP_KEY_BIZ_NOTIFY_MTC_FLAG = "SPKeyBizNotifyMtc";
    public static final String SP_KEY_BIZ_NOTIFY_OTHER_FLAG = "SPKeyBizNotifyOther";

    BandDaoManager mBandDaoManager;

    /**
     * 返回单例对象
     */
    public static BandStorageManager getInstance() {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (sManager == null) {
            synchronized (BandStorageManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one was waiting, and a second construction would replace the
                // shared reference.
                if (sManager == null) {
                    sManager = new BandStorageManager();

                }
            }
        }
        return sManager;
    }

    /**
     * Returns the DAO's sport records for the start-to-end range unchanged; the units and the
     * inclusive or exclusive bounds come from BandDaoManager, and this method adds no checks of
     * its own.
     */
    public List<SportData> loadSportDataByDateRegion(long start, long end) {
        return BandDaoManager.getInstance()
                             .loadSportDataByDateRegion(start, end);
    }

    public List<HrpData> getHrpDataByDateRegion(long startTime, long endTime) {
        return BandDaoManager.getInstance()
                             .getHrpDataByDateRegion(startTime, endTime);
    }

    public List<SleepData> loadSleepDataByDateRegion(long timestart, long timeend) {
        return BandDaoManager.getInstance()
                             .loadSleepDataByDateRegion(timestart, timeend);
    }

    /**
     * Unlike the range queries, "today" is worked out inside the DAO, so the result depends on the
     * clock and time zone at the moment of the call.
     */
    public List<SportData> loadTodaySportData() {
        return BandDaoManager.getInstance()
                             .loadTodaySportData();
    }

    /**
     * Clears the DAO manager's instance and leaves this object's sManager in place, so getInstance
     * keeps returning the same facade afterwards.
     */
    public void clearInstance() {
        BandDaoManager.getInstance()
                      .clearInstance();
    }

    public HrpData getLatestHrpData() {
        return BandDaoManager.getInstance()
                             .getLatestHrpData();
    }

    public List<SleepData> loadTodaySleepDataByDateSpec() {
        return BandDaoManager.getInstance()
                             .loadTodaySleepDataByDateSpec();
    }

    public List<SportData> loadSportDataByDate(int year, int month, int day) {
        return BandDaoManager.getInstance()
                             .loadSportDataByDate(year, month, day);
    }

    /**
     * The save methods pass the record straight through and return nothing, so a caller cannot
     * tell from here whether the write succeeded.
     */
    public void saveSportData(SportData sportData) {
        BandDaoManager.getInstance()
                      .saveSportData(sportData);
    }

    public void saveSleepData(SleepData sleepData) {
        BandDaoManager.getInstance()
                      .saveSleepData(sleepData);
    }

    public void saveHrpData(HrpData hrpData) {
        BandDaoManager.getInstance()
                      .saveHrpData(hrpData);
    }


    /**
     * Full reset: wipes the database through the DAO first, then removes every stored setting with
     * SPWristbandConfigInfo.deleteAll, which also drops things such as the bonded device and the
     * alarms.
     */
    public void deleteAllData() {
        BandDaoManager.getInstance()
                      .deleteAllData();
        SPWristbandConfigInfo.deleteAll();
    }

    /**
     * Makes the same DAO deleteAllData call as the full reset but keeps the other settings. It
     * only resets the cached readings that mirror the database, clearing the last heart-rate value
     * and history list to null and today's step count and its timestamp to 0, so nothing cached
     * still shows data that is no longer stored.
     */
    public void clearSportData() {
        BandDaoManager.getInstance()
                      .deleteAllData();
        SPWristbandConfigInfo.saveLastHrpData(null);
        SPWristbandConfigInfo.saveTodayStepData(0);
        SPWristbandConfigInfo.saveTodayStepDataTime(0);
        SPWristbandConfigInfo.saveHistoryData(null);
    }


    /**
     * The reporting date is kept among the stored settings rather than in the database, so
     * clearSportData does not reset it; setReportHistoryDate below writes the same value.
     */
    public long getReportHistoryDate() {
        return SPWristbandConfigInfo.getReportHistoryDate();
    }

    public String getDeviceFirmwareVersion() {
        return SPWristbandConfigInfo.getDeviceFirmwareVersion();
    }


    public long getAdjustTargetStep() {
        return SPWristbandConfigInfo.getAdjustTargetStep();
    }

    public ApplicationLayerVibrationPacket getVibration() {
        return SPWristbandConfigInfo.getVibration();
    }

    public String getInfoKeyValue(String key) {
        return SPWristbandConfigInfo.getInfoKeyValue(key);
    }

    public int getBrightness() {
        return SPWristbandConfigInfo.getBrightness();
    }

    public int getBandTheme() {
        return SPWristbandConfigInfo.getBandTheme();
    }

    public boolean getContinueHrpControl() {
        return SPWristbandConfigInfo.getContinueHrpControl();
    }

    public int getContinueHrpControlTime() {
        return SPWristbandConfigInfo.getContinueHrpControlTime();
    }

    public boolean getControlSwitchTurnOverWrist() {
        return SPWristbandConfigInfo.getControlSwitchTurnOverWrist();
    }

    public LongSitNoticeBean getLongSitNotice() {
        return SPWristbandConfigInfo.getLongSitNotice();
    }

    public AlarmBean getDinnerAlarm() {
        return SPWristbandConfigInfo.getDinnerAlarm();
    }

    public AlarmBean getLunchAlarm() {
        return SPWristbandConfigInfo.getLunchAlarm();
    }

    public AlarmBean getBreakfastAlarm() {
        return SPWristbandConfigInfo.getBreakfastAlarm();
    }

    public AlarmListBean getAlarms() {
        return SPWristbandConfigInfo.getAlarms();
    }

    /**
     * Returns the whole business-notification value as one long, kept apart from the per-key flags
     * reached through getBizNotifyFlag; setBizNotifyOriginData writes it.
     */
    public long getBizNotifyOriginData() {
        return SPWristbandConfigInfo.getBizNotifyOriginData();
    }

    /**
     * The whole notification value as a single long, stored through setNotifyOriginData and kept
     * apart from the per-key flags in setNotifyFlag.
     */
    public long getNotifyOriginData() {
        return SPWristbandConfigInfo.getNotifyOriginData();
    }

    public ApplicationLayerDoNotDisturbPacket getDoNotDisturbMode() {
        return SPWristbandConfigInfo.getDoNotDisturbMode();
    }

    public void setReportHistoryDate(long lastUpdate) {
        SPWristbandConfigInfo.setReportHistoryDate(lastUpdate);
    }

    /**
     * The step-history reporting date is stored separately from the general one at
     * getReportHistoryDate, so each kind of report can move forward on its own.
     */
    public long getReportStepHistoryDate() {
        return SPWristbandConfigInfo.getReportStepHistoryDate();
    }

    public void setReportStepHistoryDate(long lastUpdate) {
        SPWristbandConfigInfo.setReportStepHistoryDate(lastUpdate);
    }

    public String getBondedDevice() {
        return SPWristbandConfigInfo.getBondedDevice();
    }

    public void setVibration(ApplicationLayerVibrationPacket vibrationPacket) {
        SPWristbandConfigInfo.setVibration(vibrationPacket);
    }

    public void setInfoKeyValue(String key, String infoStr) {
        SPWristbandConfigInfo.setInfoKeyValue(key, infoStr);
    }

    /**
     * Stores one notification flag under the given key, normally one of the SP_KEY_NOTIFY_FLAG
     * constants above.
     */
    public void setNotifyFlag(String key, boolean isNotifyOn) {
        SPWristbandConfigInfo.setNotifyFlag(key, isNotifyOn);
    }

    public void setNotifyOriginData(long notifyFlag) {
        SPWristbandConfigInfo.setNotifyOriginData(notifyFlag);
    }

    /**
     * Returns defaultValue when SPWristbandConfigInfo has nothing stored under the key, for
     * example a business flag that was never set.
     */
    public boolean getBizNotifyFlag(String key, boolean defaultValue) {
        return SPWristbandConfigInfo.getBizNotifyFlag(key, defaultValue);
    }

    public void setBizNotifyOriginData(long notifyFlag) {
        SPWristbandConfigInfo.setBizNotifyOriginData(notifyFlag);
    }

    public void setBreakfastAlarm(AlarmBean alarmBean) {
        SPWristbandConfigInfo.setBreakfastAlarm(alarmBean);
    }

    public void setLunchAlarm(AlarmBean alarmBean) {
        SPWristbandConfigInfo.setLunchAlarm(alarmBean);
    }

    public void setDinnerAlarm(AlarmBean alarmBean) {
        SPWristbandConfigInfo.setDinnerAlarm(alarmBean);
    }

    public void setLongSitNotice(LongSitNoticeBean longSitNoticeBean) {
        SPWristbandConfigInfo.setLongSitNotice(longSitNoticeBean);
    }

    public void setAlarms(AlarmListBean alarmListBean) {
        SPWristbandConfigInfo.setAlarms(alarmListBean);
    }

    public void setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket doNotDisturbPacket) {
        SPWristbandConfigInfo.setDoNotDisturbMode(doNotDisturbPacket);
    }

    /**
     * Passed straight to SPWristbandConfigInfo; the other settings methods in this class call the
     * same back end, so callers that use them after closing depend on how it handles that.
     */
    public void closeSpManager() {
        SPWristbandConfigInfo.closeSpManager();
    }

    public void setBizNotifyFlag(String key, boolean isNotifyOn) {
        SPWristbandConfigInfo.setBizNotifyFlag(key, isNotifyOn);
    }

    public void setBandTheme(int theme) {
        SPWristbandConfigInfo.setBandTheme(theme);
    }

    public void setBrightness(int value) {
        SPWristbandConfigInfo.setBrightness(value);
    }

    public void setBondedDevice(String bondedDevice) {
        SPWristbandConfigInfo.setBondedDevice(bondedDevice);
    }

    public void setBondedToken(String token) {
        SPWristbandConfigInfo.setBondedToken(token);
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        SPWristbandConfigInfo.setHasNewVersion(hasNewVersion);
    }

    /**
     * The three target setters for steps, distance and calories each write their own stored value;
     * only the step target has a getter in this class.
     */
    public void setAdjustTargetStep(long targetStep) {
        SPWristbandConfigInfo.setAdjustTargetStep(targetStep);
    }

    public void setAdjustTargetDistance(long targetDistance) {
        SPWristbandConfigInfo.setAdjustTargetDistance(targetDistance);
    }

    public void setAdjustTargetCal(long targetCal) {
        SPWristbandConfigInfo.setAdjustTargetCal(targetCal);
    }

    public String getAppVersionName() {
        return SPWristbandConfigInfo.getAppVersionName();
    }

    public void setAppVersionName(String appVersionName) {
        SPWristbandConfigInfo.setAppVersionName(appVersionName);
    }

    public String getHeadsetAddress() {
        return SPWristbandConfigInfo.getHeadsetAddress();
    }

    /**
     * Same lookup as getBizNotifyFlag but for the per-source keys; defaultValue is returned for
     * any key that has never been set.
     */
    public boolean getNotifyFlag(String key, boolean defaultValue) {
        return SPWristbandConfigInfo.getNotifyFlag(key, defaultValue);
    }

    public void setContinueHrpControl(boolean continueControl) {
        SPWristbandConfigInfo.setContinueHrpControl(continueControl);
    }

    public void setControlSwitchTurnOverWrist(boolean turnOverWrist) {
        SPWristbandConfigInfo.setControlSwitchTurnOverWrist(turnOverWrist);
    }

    /**
     * The stored gender setting is a boolean, so the caller decides which value stands for which
     * gender.
     */
    public boolean getGendar() {
        return SPWristbandConfigInfo.getGendar();
    }

    public int getAge() {
        return SPWristbandConfigInfo.getAge();
    }

    public int getHeight() {
        return SPWristbandConfigInfo.getHeight();
    }

    public int getWeight() {
        return SPWristbandConfigInfo.getWeight();
    }

    public int getTotalStep() {
        return SPWristbandConfigInfo.getTotalStep();
    }

    public void setDeviceFirmwareVersion(String version) {
        SPWristbandConfigInfo.setDeviceFirmwareVersion(version);
    }

    public void setControlSwitchLost(boolean isLost) {
        SPWristbandConfigInfo.setControlSwitchLost(isLost);
    }


    public void setFirstInitialFlag(boolean flag) {
        SPWristbandConfigInfo.setFirstInitialFlag(flag);
    }

    public void setHeadsetAddress(String addressCode) {
        SPWristbandConfigInfo.setHeadsetAddress(addressCode);
    }

    /**
     * The recover-settings flag and its silent variant are separate stored booleans, and setting
     * one has no effect on the other.
     */
    public boolean getRecoverSettingsFlag() {
        return SPWristbandConfigInfo.getRecoverSettingsFlag();
    }

    public void setRecoverSettingsFlag(boolean recoverSettingsFlag) {
        SPWristbandConfigInfo.setRecoverSettingsFlag(recoverSettingsFlag);
    }

    public boolean getRecoverSettingsSilentFlag() {
        return SPWristbandConfigInfo.getRecoverSettingsSilentFlag();
    }

    public void setRecoverSettingsSilentFlag(boolean recoverSettingsSilentFlag) {
        SPWristbandConfigInfo.setRecoverSettingsSilentFlag(recoverSettingsSilentFlag);
    }


    public boolean hasNewVersion() {
        return SPWristbandConfigInfo.hasNewVersion();
    }


    public String getBondedToken() {
        return SPWristbandConfigInfo.getBondedToken();
    }


    /**
     * 获取已经绑定的手环的类型
     */
    public int getBandType() {
        return SPWristbandConfigInfo.getBandType();
    }

    /**
     * Stores the type read back by getBandType above; the meaning of each int is defined outside
     * this class.
     */
    public void setBandType(int bandType) {
        SPWristbandConfigInfo.setBandType(bandType);
    }

    public int getWearType() {
        return SPWristbandConfigInfo.getWearType();
    }

    /**
     * Takes a boxed Integer while getWearType returns a primitive int; the value is passed to
     * SPWristbandConfigInfo unchanged.
     */
    public void setWearType(Integer wearType) {
        SPWristbandConfigInfo.setWearType(wearType);
    }

    /**
     * Takes a boxed Boolean while getSlideUnLockType returns a primitive boolean; the value is
     * passed on unchanged.
     */
    public void setSlideUnLockType(Boolean slideUnLockType) {
        SPWristbandConfigInfo.setSlideUnLockType(slideUnLockType);
    }

    public boolean getSlideUnLockType() {
        return SPWristbandConfigInfo.getSlideUnLockType();
    }

    public void setContinueHrpControlTime(int time) {
        SPWristbandConfigInfo.setContinueHrpControlTime(time);
    }

    /**
     * Today's step count and its timestamp, saveTodayStepDataTime below, are stored as two
     * separate values; clearSportData sets both to 0.
     */
    public void saveTodayStepData(int step) {
        SPWristbandConfigInfo.saveTodayStepData(step);
    }

    public int getTodayStepData() {
        return SPWristbandConfigInfo.getTodayStepData();
    }

    public void saveTodayStepDataTime(long time) {
        SPWristbandConfigInfo.saveTodayStepDataTime(time);
    }

    public long getTodayStepDataTime() {
        return SPWristbandConfigInfo.getTodayStepDataTime();
    }

    /**
     * Caches the most recent heart-rate reading among the settings, apart from the HrpData records
     * in the database; clearSportData sets it to null.
     */
    public void saveLastHrpData(HrpBean hrpBean) {
        SPWristbandConfigInfo.saveLastHrpData(hrpBean);
    }

    /**
     * Can return whatever the store holds after clearSportData has saved null, so callers should
     * be ready for an empty value.
     */
    public HrpBean getLastHrpData() {
        return SPWristbandConfigInfo.getLastHrpData();
    }

    /**
     * Caches a list of DeviceDataSet entries among the settings; clearSportData stores null here,
     * so getHistoryData may come back empty afterwards.
     */
    public void saveHistoryData(List<DeviceDataSet> dataSetList) {
        SPWristbandConfigInfo.saveHistoryData(dataSetList);
    }

    public List<DeviceDataSet> getHistoryData() {
        return SPWristbandConfigInfo.getHistoryData();
    }

    public boolean getLocationSetting() {
        return SPWristbandConfigInfo.getLocationSetting();
    }

    public boolean getWeatherSetting() {
        return SPWristbandConfigInfo.getWeatherSetting();
    }

    public void setLocationSetting(boolean locationSetting) {
        SPWristbandConfigInfo.setLocationSetting(locationSetting);
    }

    public void setWeatherSetting(boolean weatherSetting) {
        SPWristbandConfigInfo.setWeatherSetting(weatherSetting);
    }

    /**
     * The located city and the selected city below are kept as two separate strings, so a manual
     * choice does not overwrite the located one.
     */
    public void setLocationCity(String city) {
        SPWristbandConfigInfo.setLocationCity(city);
    }

    public String getLocationCity() {
        return SPWristbandConfigInfo.getLocationCity();
    }

    public void setSelectCity(String selectCity) {
        SPWristbandConfigInfo.setSelectCity(selectCity);
    }

    public String getSelectCity() {
        return SPWristbandConfigInfo.getSelectCity();
    }


    public String getReplyContent() {
        return SPWristbandConfigInfo.getReplyContent();
    }

    public void setReplyContent(String replyContent) {
        SPWristbandConfigInfo.setReplyContent(replyContent);
    }

    /**
     * Stores the band configuration as one string; the change flag at setBandConfigChange is kept
     * separately and is not updated by this call.
     */
    public void saveBandConfig(String config) {
        SPWristbandConfigInfo.saveBandConfig(config);
    }

    public String getBandConfig() {
        return SPWristbandConfigInfo.getBandConfig();
    }

    public boolean getBandConfigChange() {
        return SPWristbandConfigInfo.getBandConfigChange();
    }

    /**
     * Callers set this flag themselves when the stored band configuration changes, and must clear
     * it again after acting on it, since saveBandConfig never touches it.
     */
    public void setBandConfigChange(boolean configChange) {
        SPWristbandConfigInfo.setBandConfigChange(configChange);
    }


}
