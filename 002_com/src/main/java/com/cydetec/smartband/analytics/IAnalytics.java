/*
 * Groups the string constants used for analytics: a key for the previous page id, a page id, UI
 * codes for band and lock screens, event types, and numeric event ids kept as strings.
 */
package com.cydetec.smartband.analytics;

public interface IAnalytics {
    /**
     * Key name, not a value.
     */
    String PRE_PAGEID = "prePageId";

    interface PID {
        String APP_IOT = "a_app_iot";
    }

    /**
     * UI codes are slash-separated page paths, one per band or lock screen.
     */
    interface UICODE {
        //绑定页 uicode
        String BAND_BIND = "IOT_HomePage/Band/Bind";
        //连接页 uicode
        String BAND_CONNECT = "IOT_HomePage/Band/Link";
        //手环主页 uicode
        String BAND_MAIN = "IOT_HomePage/Band/Detail";
        //手环消息 uicode
        String BAND_NOTICE = "IOT_HomePage/Band/Detail/Notice";
        //手环设置 uicode
        String BAND_SETTING = "IOT_HomePage/Band/Detail/Settings";
        //智能锁开锁界面
        String LOCK_OPERATION = "IOT/LockDetail/Open";
    }

    interface EVENT_TYPE {
        String APP_CLICK = "AppClick";
        String APP_ELEMENT_EXPO = "AppElementExpo";
    }

    interface EVTID {
        //连接手环
        String CONNECT_BAND = "28314";
        //断开手环
        String DISCONNECT_BAND = "28316";
        /**
         * These event ids, like the EVT_ entries below, carry no description here.
         */
        String IM_NOTICE = "28317";
        String MOBILE_NOTICE = "28318";
        String LABEL_NOTICE = "28319";
        //配对蓝牙耳机
        String CONNECT_BLUETOOTH_HEADSET = "28320";
        //步数排行
        String STEPS_RANK = "28321";
        //扫描失败
        String SCAN_FAIL = "28322";
        //错误信息
        String ERROR_INFO = "28406";
        /**
         * Named only by their ids.
         */
        String EVT_28407 = "28407";
        String EVT_26397 = "26397";
        String EVT_26399 = "26399";
        String EVT_26409 = "26409";
        String EVT_29033 = "29033";
        String EVT_29035 = "29035";
        String EVT_29496 = "29496";
    }
}
