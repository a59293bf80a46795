// Stand-in for BluetoothKit (com.inuker.bluetooth, not served by Maven): the BLE client. No lock is reachable here: a search ends
// without finding a device, and connect, write, notify and unnotify fail with Code.REQUEST_FAILED (posted on the main thread).
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

/**
 * Listeners passed to the register methods are dropped and never called, while BluetoothKit
 * reports adapter and connection changes to them; every request's options and UUIDs are ignored.
 */
public class BluetoothClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.enable();
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
    }

    public void search(SearchRequest request, final SearchResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onSearchStarted();
                response.onSearchStopped();
            }
        });
    }

    public void stopSearch() {
    }

    /**
     * The options are never read here, so no retry or timeout is applied before the failure is
     * posted.
     */
    public void connect(String mac, BleConnectOptions options, final BleConnectResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(Code.REQUEST_FAILED, null);
            }
        });
    }

    /**
     * Does nothing, since no link is ever opened.
     */
    public void disconnect(String mac) {
    }

    public void refreshCache(String mac) {
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(Code.REQUEST_FAILED);
            }
        });
    }

    public void notify(String mac, UUID service, UUID character, final BleNotifyResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(Code.REQUEST_FAILED);
            }
        });
    }

    public void unnotify(String mac, UUID service, UUID character, final BleUnnotifyResponse response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                response.onResponse(Code.REQUEST_FAILED);
            }
        });
    }
}
