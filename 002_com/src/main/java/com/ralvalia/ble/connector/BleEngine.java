/*
 * Holds process-wide static state for the BLE library: the application context, the connection
 * config, the debug flag and the list of listeners for the Bluetooth adapter's on/off state. Call
 * init before the other methods, because the listener list is created only inside init, so adding
 * or removing a listener earlier throws NullPointerException. The first init also registers a
 * broadcast receiver for adapter state changes. That receiver tells each listener true on STATE_ON
 * and false on STATE_TURNING_OFF, and only logs the other states.
 */
package com.ralvalia.ble.connector;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralvalia.ble.connector.callback.OnBluetoothChangeListener;
import com.ralvalia.ble.connector.log.BleLogCallback;
import com.ralvalia.ble.connector.log.BleLogger;
import com.ralvalia.ble.connector.model.ConnectConfig;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙框架工具类
 */
public class BleEngine {

    public static final int DEFAULT_MTU = 23;
    public static final int DEFAULT_PB_MAX = 2048;
    public static final String KEY_LENGTH = "key_length";
    public static final String KEY_SPEED = "key_speed";
    private static boolean debugMode;
    private static Context appContext;
    /**
     * Replaced on every init call, so calling init again without a config sets it back to null.
     */
    public static ConnectConfig connectConfig;

    /**
     * 蓝牙开关状态变化监听器
     */
    private static List<OnBluetoothChangeListener> bluetoothChangeListeners;

    /**
     * 添加监听蓝牙开关的监听器
     *
     * @param listener 回调监听器
     */
    public static void addBluetoothChangeListener(OnBluetoothChangeListener listener) {
        // The contains check keeps the same listener from being added twice, so each change
        // notifies it once; a null listener is dropped.
        if (listener != null && !bluetoothChangeListeners.contains(listener)) {
            bluetoothChangeListeners.add(listener);
        }
    }

    /**
     * 设备的文件根目录
     *
     * @param label 标签
     * @return 目录字符串
     */
    public static String getDeviceRootDir(String label) {
        // Requires init() first. Example: label "abc" gives "<filesDir>/ralvalia/abc".
        return String.format("%s%sryeex%s%s", getAppContext().getFilesDir().getPath(), File.separator, File.separator, label);
    }


    /**
     * Same as the four-argument init with no connection config and debug mode off.
     */
    public static void init(Context context, BleLogCallback bleLogCallback) {
        init(context, null, false, bleLogCallback);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the debug flag from the most recent init call.
     */
    public static boolean isIsDeviceDebug() {
        return debugMode;
    }

    /**
     * 移除蓝牙开关状态变化监听器
     *
     * @param listener 回调监听器
     */
    public static void removeBluetoothChangeListener(OnBluetoothChangeListener listener) {
        if (listener != null) {
            bluetoothChangeListeners.remove(listener);
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param debug   debug模式
     */
    public static void init(Context context, boolean debug, BleLogCallback bleLogCallback) {
        init(context, null, debug, bleLogCallback);
    }

    /**
     * 初始化
     *
     * @param context            上下文
     * @param uuidConfig         连接配置
     * @param debug              debug模式
     * @param bleLogCallback     日志回调
     */
    public static void init(Context context, ConnectConfig uuidConfig, boolean debug, BleLogCallback bleLogCallback) {
        BleLogger.i("ralvalia-ble", "BleEngine.init config:" + (uuidConfig != null ? uuidConfig.toString() : null));
        // Storing the application context instead of the caller's context keeps this static field
        // from holding a short-lived component such as an Activity.
        appContext = context.getApplicationContext();
        connectConfig = uuidConfig;
        debugMode = debug;

        // With a null callback, BleLogger.init is skipped.
        if (bleLogCallback != null) {
            BleLogger.init(appContext, true, bleLogCallback);
        }

        // The null check means the receiver is registered only on the first init. Later calls keep
        // the existing listener list and receiver, so listeners survive a second init and are not
        // notified twice.
        if (bluetoothChangeListeners == null) {
            // A copy-on-write list lets the receiver loop over a snapshot while other threads add
            // or remove listeners, with no ConcurrentModificationException.
            bluetoothChangeListeners = new CopyOnWriteArrayList<>();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            getAppContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // If the extra is missing, the default 0 matches no case below, so nothing is
                    // logged or dispatched.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        case BluetoothAdapter.STATE_OFF:
                            //关闭
                            BleLogger.e("ralvalia-ble", "BroadcastReceiver STATE_OFF");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            //正在打开
                            BleLogger.i("ralvalia-ble", "BroadcastReceiver STATE_TURNING_ON");
                            break;
                        case BluetoothAdapter.STATE_ON:
                            //已打开
                            BleLogger.i("ralvalia-ble", "BroadcastReceiver STATE_ON");

                            // Listeners hear true only once the adapter is fully on;
                            // STATE_TURNING_ON only logs.
                            for (OnBluetoothChangeListener listener : bluetoothChangeListeners) {
                                if (listener != null) listener.onBluetoothChange(true);
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            //正在关闭
                            BleLogger.e("ralvalia-ble", "BroadcastReceiver STATE_TURNING_OFF");

                            // False is sent as soon as the adapter starts turning off, and
                            // STATE_OFF itself triggers no callback, so listeners learn of the
                            // loss before the adapter is fully off.
                            for (OnBluetoothChangeListener listener : bluetoothChangeListeners) {
                                if (listener != null) listener.onBluetoothChange(false);
                            }
                            break;
                    }
                }
            }, intentFilter);
        }
    }

}
