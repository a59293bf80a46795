/*
 * Holds one process-wide Bluetooth client. The first init call keeps an application context and
 * initializes SherlockBle with it, and getBleClient runs init before taking the client from
 * SherlockBle and caching it.
 */
package com.cydetec.smartlock;

import android.app.Application;
import android.content.Context;

import com.zalmerio.sherlockble.bluetooth.SherlockBle;
import com.inuker.bluetooth.library.BluetoothClient;

public class SmartLockSdk {
    private static final String TAG = "SmartLockSdk";
    private static BluetoothClient mBleClient = null;
    private static Context sAppContext = null;


    public static void init(Context application) {
        // Only the first context counts: later calls return here, even with a different context.
        if (sAppContext != null) {
            return;
        }

        if (application instanceof Application) {
            sAppContext = application;
        } else {
            sAppContext = application.getApplicationContext();
        }
        SherlockBle.init(sAppContext);
    }

    public static BluetoothClient getBleClient(Context context) {
        init(context);

        if (mBleClient == null) {
            mBleClient = SherlockBle.getsBluetoothClient();
        }

        return mBleClient;
    }
}
