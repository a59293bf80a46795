/*
 * Builds tracking events for the band, smart-lock and watch screens and hands each one to the
 * statistics manager's post method. Every public method fills a fresh HashMap of string keys to
 * values and adds fixed keys such as uicode where needed. It then posts the map with an event id,
 * an event type and a fixed category string. Most band events also attach the string from
 * isNotificationServiceRunning, which scans the running services on each call, so every such post
 * pays for that scan on the calling thread. The band id comes either from the caller or from
 * SPWristbandConfigInfo.getBondedDevice(), depending on the method.
 */
package com.cydetec.smartband.util;

import android.app.ActivityManager;
import android.content.Context;

import com.ke.ljplugin.LjPlugin;
import com.cydetec.iot.common.dig.DigStatisticsManager;
import com.cydetec.iot.common.dig.PageIdUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and no state, so calls can come in any order.
 */
public class TrackUtil {

    // 手环设备绑定、解绑
    // 绑定
    public static void connectBand(String source, boolean result, String feedback, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_source", source);
        params.put("uicode", "IOT_HomePage/Band/Bind");
        // Boolean results are sent as the strings "1" for true and "0" for false, not as Boolean
        // objects.
        params.put("iot_band_result", result ? "1" : "0");
        params.put("iot_band_feedback", feedback);
        params.put("iot_band_id", id);
        // Attached so the report shows whether the notification receiver was running when the
        // event fired; see isNotificationServiceRunning for the three possible strings.
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28314", "AppClick", "a_app_iot", params);
    }

    // 手环解绑
    public static void disConnectBand(boolean result, String feedback, String id) {
        Map<String, Object> params = new HashMap<>();
        // Unlike connectBand, no page_source is sent, and the uicode points at the band settings
        // path.
        params.put("uicode", "IOT_HomePage/Band/Detail/Settings");
        params.put("iot_band_result", result ? "1" : "0");
        params.put("iot_band_feedback", feedback);
        params.put("iot_band_id", id);
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28316", "AppClick", "a_app_iot", params);
    }

    // 消息设置（IM）
    public static void imNotifyBand(boolean result, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("uicode", "IOT_HomePage/Band/Detail/Notice");
        params.put("iot_band_result", result ? "1" : "0");
        params.put("msg_type", type);
        // The three notice-setting methods share this uicode and read the band id from the stored
        // bonded device. They differ only in event id and in the key that carries the second
        // argument: msg_type here, phonenumber and label_name in the next two.
        params.put("iot_band_id", SPWristbandConfigInfo.getBondedDevice());
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28317", "AppClick", "a_app_iot", params);
    }

    // 消息设置（短信、电话）
    public static void mobileNotifyBand(boolean result, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("uicode", "IOT_HomePage/Band/Detail/Notice");
        params.put("iot_band_result", result ? "1" : "0");
        params.put("phonenumber", type);
        params.put("iot_band_id", SPWristbandConfigInfo.getBondedDevice());
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28318", "AppClick", "a_app_iot", params);
    }

    // 消息设置（其他）
    public static void labelNotifyBand(boolean result, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("uicode", "IOT_HomePage/Band/Detail/Notice");
        params.put("iot_band_result", result ? "1" : "0");
        params.put("label_name", name);
        params.put("iot_band_id", SPWristbandConfigInfo.getBondedDevice());
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28319", "AppClick", "a_app_iot", params);
    }

    // 连接蓝牙耳机
    public static void connectBluetoothHeadset() {
        Map<String, Object> params = new HashMap<>();
        // The uicode here is the current top page id rather than a fixed path, so it depends on
        // which screen is on top when the call runs.
        params.put("uicode", PageIdUtil.getTopPageId());
        params.put("iot_band_id", SPWristbandConfigInfo.getBondedDevice());
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28320", "AppClick", "a_app_iot", params);
    }

    // 手环连接失败
    public static void connectBandFail(String feedback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uicode", PageIdUtil.getTopPageId());
        params.put("iot_band_feedback", feedback);
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28322", "AppElementExpo", "a_app_iot", params);
    }

    // 分享您的步数至排行榜
    public static void stepsRank(int stepCount, String stepRank) {
        Map<String, Object> params = new HashMap<>();
        params.put("uicode", PageIdUtil.getTopPageId());
        // The step count is sent as a string here, whereas postBandMainShown puts the same
        // step_count key as an int.
        params.put("step_count", String.valueOf(stepCount));
        params.put("step_rank", stepRank);
        params.put("iot_band_id", SPWristbandConfigInfo.getBondedDevice());
        params.put("notify_server_running", isNotificationServiceRunning());
        DigStatisticsManager.post("28321", "AppClick", "a_app_iot", params);
    }

    // 错误告警上报
    public static void postErrorInfo(String errorEvt, String errorEvt2, String errorSource, String errorMsg, String bondedDevice) {
        Map<String, Object> params = new HashMap<>();
        params.put("error_evt", errorEvt);
        params.put("error_evt_2", errorEvt2);
        params.put("error_source", errorSource);
        params.put("error_msg", errorMsg);
        params.put("iot_band_id", bondedDevice);
        params.put("notify_server_running", isNotificationServiceRunning());
        // Error reports are posted with an empty event type and no uicode, and the band id is
        // whatever the caller passes rather than the stored bonded device.
        DigStatisticsManager.post("28406", "", "a_app_iot", params);
    }

    //===================================
    /*
                        智能门锁相關
     */
    //===================================

    //智能门锁详情页开关操作结果上报
    public static void postSmartLockResult(String znmsId, int znmsStatus, int znmsOpResult, String znmsReason) {
        // Smart-lock events carry the lock id and never attach the notification-service flag.
        Map<String, Object> params = new HashMap<>();
        params.put("znms_id", znmsId);
        params.put("znms_status", znmsStatus);
        params.put("znms_op_result", znmsOpResult);
        params.put("znms_reason", znmsReason);
        // Only status 1 and status 2 are posted, each under its own event id with the same page
        // path. Any other status, for example 0 or 3, builds the map and returns without sending
        // anything.
        if (znmsStatus == 1) {
            DigStatisticsManager.post("26397", "AppClick", "a_app_iot", params, "IOT/LockDetail/Open");
        } else if (znmsStatus == 2) {
            DigStatisticsManager.post("26399", "AppClick", "a_app_iot", params, "IOT/LockDetail/Open");
        }
    }


    //智能门锁详情页问题反馈点击上报
    public static void postSmartLockProblemFeedbackClick(String znmsId, int menu, String pageAgentUcid) {
        Map<String, Object> params = new HashMap<>();
        params.put("znms_id", znmsId);
        params.put("menu", menu);
        params.put("page_agent_ucid", pageAgentUcid);
        DigStatisticsManager.post("26409", "AppClick", "a_app_iot", params, "IOT/LockDetail/Open");
    }

    //  智能门锁告警上报
    public static void postSmartLockErrorInfo(String lockId, boolean isOpen, int errorCode, String errorMsg) {
        Map<String, Object> params = new HashMap<>();
        params.put("error_evt", "operate");
        params.put("error_evt_2", isOpen ? "open" : "close");
        params.put("error_source", "operate");
        // Joins the numeric code and the message with one space, so code 5 with message "timeout"
        // is sent as "5 timeout".
        params.put("error_msg", errorCode + " " + errorMsg);
        params.put("znms_id", lockId);
        DigStatisticsManager.post("28407", "", "a_app_iot", params);
    }

    /*=================================

    ==========新版手环另外一套埋点=========

    =================================*/


    // 手环或手表主界面上报
    public static void postBandMainShown(String bandId, int stepNum, String hearRate, String sleepTime, int linked) {
        // From here on int values go into the map unconverted, so step_count and headset_link are
        // Integers, while heart_rate and sleep_time are the caller's strings.
        Map<String, Object> params = new HashMap<>();
        params.put("iot_band_id", bandId);
        params.put("step_count", stepNum);
        params.put("heart_rate", hearRate);
        params.put("sleep_time", sleepTime);
        params.put("headset_link", linked);
        params.put("notify_server_running", isNotificationServiceRunning());

        DigStatisticsManager.post("29033", "AppElementExpo", "a_app_iot", params);
    }

    /* 手环或手表升级信息上报
     * band_version 手环或手表当前固件版本号
     * latestVersion 升级后的版本号
     */
    public static void postBandUpgradeInfo(String bandId, String band_version, String latestVersion, int result) {
        Map<String, Object> params = new HashMap<>();
        params.put("iot_band_id", bandId);
        params.put("version", band_version);
        params.put("latest_version", latestVersion);
        // The upgrade result is sent as the caller's int rather than mapped to "1" or "0".
        params.put("iot_band_result", result);
        params.put("notify_server_running", isNotificationServiceRunning());

        DigStatisticsManager.post("29035", "AppElementExpo", "a_app_iot", params);
    }

    // IM消息测试信息上报
    public static void postIMMessageTestInfo(int backendSendMsg, int appCutMsg, int appSendMsg,
                                             int bandGetMsg, String bandId, String band_version, boolean bandLinkNotify) {
        Map<String, Object> params = new HashMap<>();
        params.put("iot_band_id", bandId);
        params.put("version", band_version);
        params.put("backend_send_msg", backendSendMsg);
        params.put("app_cut_msg", appCutMsg);
        params.put("app_send_msg", appSendMsg);
        params.put("band_get_msg", bandGetMsg);
        // The link flag becomes the int 1 or 0, not the string form used for band results.
        params.put("band_link_notify", bandLinkNotify ? 1 : 0);
        params.put("notify_server_running", isNotificationServiceRunning());

        DigStatisticsManager.post("29496", "AppClick", "a_app_iot", params);
    }

    // "1": 通知接收服务在运行, "0": 未运行, "-1": 查询失败
    public static String isNotificationServiceRunning() {
        // Returns "1" as soon as any running service's class name equals the notification receiver
        // class. It returns "0" when the list is null or has no match, and "-1" when the activity
        // manager is missing or anything throws.
        try {
            ActivityManager manager = (ActivityManager) LjPlugin.getPluginContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return "-1";
            }
            // Integer.MAX_VALUE requests every running service rather than a capped list.
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);

            if (services != null) {
                for (ActivityManager.RunningServiceInfo service : services) {
                    if ("com.cydetec.alliance.notify.NotificationReceive".equals(service.service.getClassName())) {
                        return "1";
                    }
                }
            }
            return "0";
        } catch (Throwable e) {
            return "-1";
        }
    }
}
