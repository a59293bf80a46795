/*
 * Declares the operations the app can issue to a connected device, most of them completing through
 * an AsyncBleCallback. Only bind and unbind are abstract. Nearly every other method defaults to
 * notSupportApi, which fails the callback with code -200 and the name of the operation, so a
 * device class overrides just what its hardware supports. sendVoiceStop and sendVoiceCaption
 * default to empty bodies that never call the callback, and setSleepAssistant takes no callback
 * and does nothing by default.
 */
package com.ralvalia.ble.common.device;

import com.ralvalia.ble.common.model.entity.AppNotification;
import com.ralvalia.ble.common.model.entity.DeviceActivities;
import com.ralvalia.ble.common.model.entity.DeviceAlarmClockInfo;
import com.ralvalia.ble.common.model.entity.DeviceBrightness;
import com.ralvalia.ble.common.model.entity.DeviceInfo;
import com.ralvalia.ble.common.model.entity.DeviceProperty;
import com.ralvalia.ble.common.model.entity.DeviceRunState;
import com.ralvalia.ble.common.model.entity.DeviceVoiceStatus;
import com.ralvalia.ble.common.model.entity.DoNotDisturbSetting;
import com.ralvalia.ble.common.model.entity.FirmwareUpdateInfo;
import com.ralvalia.ble.common.model.entity.HealthSleepDay;
import com.ralvalia.ble.common.model.entity.HeartRateSetting;
import com.ralvalia.ble.common.model.entity.Height;
import com.ralvalia.ble.common.model.entity.RaiseToWakeSetting;
import com.ralvalia.ble.common.model.entity.ShortCutObject;
import com.ralvalia.ble.common.model.entity.SitRemindSetting;
import com.ralvalia.ble.common.model.entity.SleepAssist;
import com.ralvalia.ble.common.model.entity.SleepResult;
import com.ralvalia.ble.common.model.entity.UserConfig;
import com.ralvalia.ble.common.model.entity.WearType;
import com.ralvalia.ble.common.model.entity.WeatherInfo;
import com.ralvalia.ble.common.model.entity.Weight;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

import java.util.ArrayList;
import java.util.List;

public interface IDeviceCapability {
    /**
     * Has no default, so every device type must implement it. Progress, including the server-bind
     * step, goes to OnBindListener instead of an AsyncBleCallback.
     */
    void bind(OnBindListener onBindListener);

    /**
     * Also has no default. The outcome goes to OnUnbindListener, whose onServerUnbind hands the
     * app a callback to answer.
     */
    void unbind(OnUnbindListener onUnbindListener);

    /**
     * The default fails with -200, and the message names login. Most of the methods below behave
     * the same way until a device overrides them.
     */
    default void login(AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void logout(AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void cancelBind(AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * The unlock type is a bare int, and only the device implementation gives the values a
     * meaning.
     */
    default void getUnlockType(AsyncBleCallback<Integer, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setUnlockType(int type, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void findDevice(boolean isStart, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void syncTime(boolean force, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Passes a raw JSON string and returns the reply as a String, so the device implementation
     * owns both formats.
     */
    default void sendJsonRequest(String json, AsyncBleCallback<String, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void sendNotification(AppNotification notification, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void sendVoiceStatus(DeviceVoiceStatus status, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Unlike its neighbours, the default body is empty, so a caller waiting on bleCallback gets
     * neither success nor failure unless a device overrides this.
     */
    default void sendVoiceStop(int id, AsyncBleCallback<Void, BleError> bleCallback) {

    }

    /**
     * Also an empty default, so no reply ever reaches bleCallback. result, isFinish and progress
     * are simply dropped.
     */
    default void sendVoiceCaption(String result, boolean isFinish, int progress, AsyncBleCallback<Void, BleError> bleCallback) {

    }

    /**
     * Tells the device whether the app is in the foreground. It follows the usual not-supported
     * default.
     */
    default void setAppForeground(boolean isForeground, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }


    // Status management

    default void setUserGender(int gender, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Takes the date as an int array, and only the overriding device code defines its layout.
     */
    default void setUserBirthday(int[] date, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setUserHeight(Height height, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setUserWeight(Weight weight, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setHomeVibrateSetting(boolean isOn, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Its parameter is named differently from its neighbours, but notSupportApi receives it the
     * same way.
     */
    default void getHomeVibrateSetting(AsyncBleCallback<Boolean, BleError> asyncBleCallback) {
        notSupportApi(asyncBleCallback);
    }

    default void setWearType(WearType type, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getWearType(AsyncBleCallback<WearType, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setGoalRemindSetting(boolean isOn, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getGoalRemindSetting(AsyncBleCallback<Boolean, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setSitRemindSetting(SitRemindSetting sitRemindSetting, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getSitRemindSetting(AsyncBleCallback<SitRemindSetting, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setTargetStep(int step, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getTargetStep(AsyncBleCallback<Integer, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setTargetCalorie(int calorie, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getTargetCalorie(AsyncBleCallback<Integer, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Sends the whole UserConfig object at once, alongside the per-field setters above.
     */
    default void setUserConfig(UserConfig userConfig, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getUserConfig(AsyncBleCallback<UserConfig, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }


    // info

    default void getDeviceAppList(AsyncBleCallback<List<Integer>, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Pairs with getDeviceAppList, and both sides use the same list of integer app ids.
     */
    default void setDeviceAppList(List<Integer> appIds, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getDeviceInfo(AsyncBleCallback<DeviceInfo, BleError> callback) {
        notSupportApi(callback);
    }

    default void getDeviceProperty(AsyncBleCallback<DeviceProperty, BleError> callback) {
        notSupportApi(callback);
    }

    default void getSleepChart(AsyncBleCallback<SleepResult, BleError> callback) {
        notSupportApi(callback);
    }

    /**
     * Sends one HealthSleepDay to the device, while getSleepChart returns a SleepResult type
     * instead.
     */
    default void setSleepChart(HealthSleepDay healthSleepDay, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void getDeviceActivities(AsyncBleCallback<DeviceActivities, BleError> resultCallback) {
        notSupportApi(resultCallback);
    }

    default void setHeartRateDetect(HeartRateSetting heartRateSetting, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void getHeartRateDetect(AsyncBleCallback<HeartRateSetting, BleError> callback) {
        notSupportApi(callback);
    }

    default void getDeviceBrightness(AsyncBleCallback<DeviceBrightness, BleError> callback) {
        notSupportApi(callback);
    }

    default void setDeviceBrightness(DeviceBrightness deviceBrightness, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void setDeviceDoNotDisturb(DoNotDisturbSetting setting, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void getDeviceDoNotDisturb(AsyncBleCallback<DoNotDisturbSetting, BleError> callback) {
        notSupportApi(callback);
    }

    /**
     * Saves a list of alarms in one call, while deleteDeviceAlarmClock removes one alarm by id.
     */
    default void saveDeviceAlarmClock(List<DeviceAlarmClockInfo> alarmClocks, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void deleteDeviceAlarmClock(int id, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    default void getDeviceAlarmClockList(AsyncBleCallback<List<DeviceAlarmClockInfo>, BleError> callback) {
        notSupportApi(callback);
    }

    default void rebootDevice(AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }


    /**
     * filePath is passed through, and the reply is a String produced by the device implementation.
     */
    default void getDeviceLogFile(String filePath, AsyncBleCallback<String, BleError> callback) {
        notSupportApi(callback);
    }

    //update
    default void updateFirmware(FirmwareUpdateInfo firmwareUpdateInfo, AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    /**
     * Cancels a firmware update. The default fails like the others, so a device that supports
     * updateFirmware must override both.
     */
    default void cancelUpdateFirmware(AsyncBleCallback<Void, BleError> callback) {
        notSupportApi(callback);
    }

    /**
     * Requires a concrete ArrayList rather than a List, and getShortcutList returns the same type.
     */
    default void setShortCutList(ArrayList<ShortCutObject> shortCutList, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getShortcutList(AsyncBleCallback<ArrayList<ShortCutObject>, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setDeviceRaiseToWake(RaiseToWakeSetting info, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getDeviceRaiseToWake(AsyncBleCallback<RaiseToWakeSetting, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Pushes weather data to the device. DeviceRequestListener.onWeatherRefresh is where the
     * device asks for it.
     */
    default void updateWeatherInfo(WeatherInfo info, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void getWeatherNotifyStatus(AsyncBleCallback<Boolean, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setWeatherNotifyStatus(boolean isOn, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    default void setSleepAssist(SleepAssist info, AsyncBleCallback<Void, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * No callback and an empty default, so an unsupported device silently ignores this, unlike
     * setSleepAssist, which reports -200.
     */
    default void setSleepAssistant(boolean isOn) {
    }

    default void getDeviceRunState(AsyncBleCallback<DeviceRunState, BleError> bleCallback) {
        notSupportApi(bleCallback);
    }

    /**
     * Raw AsyncBleCallback parameter, so every default can pass its own callback whatever its
     * result type.
     */
    default void notSupportApi(AsyncBleCallback callback) {
        // A null callback is accepted and nothing is reported.
        if (callback != null) {
            // The stack trace supplies the operation name, so each default does not pass its own.
            // On a device without wear-type support, getWearType fails with "current device not
            // support-->getWearType". This works only when a capability method calls notSupportApi
            // directly; an extra helper frame would shift which method name is read.
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // index 3 is the capability method that delegated here
            callback.sendFailureMessage(new BleError(-200, "current device not support-->" + stackTraceElements[3].getMethodName()));
        }
    }
}
