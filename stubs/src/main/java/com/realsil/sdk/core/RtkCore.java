// Stand-in for the Realsil BLE SDK's entry: keeps the context and configuration; Bluetooth is
// supported when the system has an adapter.
package com.realsil.sdk.core;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class RtkCore {

    private static Context sContext;
    private static RtkConfigure sConfigure;

    public static void initialize(Context context, RtkConfigure configure) {
        sContext = context == null ? null : context.getApplicationContext();
        sConfigure = configure;
    }

    public static Context getContext() {
        return sContext;
    }

    public static RtkConfigure getConfigure() {
        return sConfigure;
    }

    public static boolean isBluetoothSupported() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
