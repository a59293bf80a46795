package com.cydetec.smartlock.refactor;

import android.content.Context;

import com.cydetec.smartlock.ISmartLockOtaCallback;
import com.cydetec.smartlock.SmartLockInfo;

/**
 * 新锁版本管理器
 */
public interface INewSmartLockManager {
    /**
     * 搜索设备
     *
     * @param context
     * @param listener
     */
    void search(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);


    /**
     * 开始连接蓝牙设备命令, 包含搜索设备
     *
     * @param context
     * @param listener
     */
    void connect(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);


    /**
     * 绑定蓝牙设备命令
     *
     * @param context
     * @param listener
     */
    void bind(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);


    /**
     * 打开门命令
     *
     * @param context
     * @param listener
     */
    void open(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);


    /**
     * 关门命令
     *
     * @param context
     * @param listener
     */
    void lock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);

    /**
     * 获取设备状态
     *
     * @param context
     * @param listener
     */
    void notifyDeviceStatus(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);

    /**
     * 锁调整
     *
     * @param context
     * @param listener
     */
    void adjustLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);

    /**
     * 保存调整
     *
     * @param context
     * @param listener
     */
    void saveAdjustedLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);//保存调整

    /**
     * 反锁
     *
     * @param context
     * @param listener
     */
    void reverseLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener);

    /**
     * 蓝牙锁升级
     *
     * @param context
     * @param listener
     */
    void upgradeFirmware(Context context, SmartLockInfo smartLockInfo, String firmPath, ISmartLockOtaCallback listener);


    /**
     * 释放资源
     */
    void destroy();
}
