/*
 * Integer result codes used in SmartLockResponse: 0 means success and 1 to 10 name search,
 * connect, key and device-state failures, matching the lock manager's error paths.
 */
package com.cydetec.smartlock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps this annotation out of class files, while the int constants stay usable
 * at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Errno {
    /**
     * 请求成功
     */
    int SUCCESS = 0;
    /**
     * 无定位权限
     */
    int NO_LOCATION_PERMISSION = 1;
    /**
     * 蓝牙未打开
     */
    int UN_OPEN_BLUETOOTH = 2;
    /**
     * 需要开启定位服务
     */
    int NEED_OPEN_LOCATION_SERVICE = 3;
    /**
     * 未搜索到设备
     */
    int DEVICE_NOT_SEARCHED = 4;
    /**
     * 没有找到Service 或者Character
     */
    int SERVICE_OR_CHARACTER_NOT_VALID = 5;
    /**
     * 连接设备失败
     */
    int DEVICE_CONNECT_FAILED = 6;
    /**
     * 打开通知失败
     */
    int NOTIFY_OPEN_FAILED = 7;
    /**
     * 空密钥
     */
    int EMPTY_AUTHKEY = 8;
    /**
     * 设备不空闲
     */
    int DEVICE_NOT_IDLE = 9;
    /**
     * 设备不支持此操作
     */
    int DEVICE_NOT_SUPPORT = 10;
}
