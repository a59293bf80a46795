/*
 * Checks the three commands of SmartLockClient against a type-1 lock that the phone cannot find.
 * open, reverseLock and notifyDeviceStatus must each report once to their own callback, with errno
 * 102, after the main looper is idled. A further open must then be accepted. The client is a
 * singleton, so each test calls init with a fresh callback and uses its own MAC and auth key.
 */
package com.cydetec.smartlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The first lock client (the Flutter lock plug-in's): opening a bound Sherlock lock that is out
 * of reach answers "lock not found" once, and the client is free for the next command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartLockClientTest {

    @Test
    public void openingALockOutOfReachIsAnsweredOnce() {
        SmartLockInfo lock = boundSherlockOutOfReach("AA:BB:CC:DD:EE:03", "AUTH-3");
        final List<SmartLockResponse> opened = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onEndOpen(SmartLockResponse response) {
                opened.add(response);
            }
        }, RuntimeEnvironment.getApplication());

        // open returns true when it takes the command; the result arrives later through the
        // callback, once the looper runs.
        assertTrue(client.open(lock));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one entry: a repeated failure report would make the size 2.
        assertEquals(1, opened.size());
        assertEquals(102, opened.get(0).errno);
        assertEquals("未搜索到门锁", opened.get(0).error);
        // A second open accepted right away shows the failed command no longer holds the client.
        assertTrue(client.open(lock));
    }

    @Test
    public void reversingALockOutOfReachIsAnsweredOnce() {
        SmartLockInfo lock = boundSherlockOutOfReach("AA:BB:CC:DD:EE:04", "AUTH-4");
        final List<SmartLockResponse> reversed = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onReverseLock(SmartLockResponse response) {
                reversed.add(response);
            }
        }, RuntimeEnvironment.getApplication());

        // reverseLock follows the same pattern as open, answering through onReverseLock.
        assertTrue(client.reverseLock(lock));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reversed.size());
        assertEquals(102, reversed.get(0).errno);
        assertTrue(client.reverseLock(lock));
    }

    @Test
    public void fetchingTheStatusOfALockOutOfReachIsAnsweredOnce() {
        SmartLockInfo lock = boundSherlockOutOfReach("AA:BB:CC:DD:EE:05", "AUTH-5");
        final List<SmartLockResponse> fetched = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onGetDeviceStatus(SmartLockResponse response) {
                fetched.add(response);
            }
        }, RuntimeEnvironment.getApplication());

        // notifyDeviceStatus returns nothing, so no acceptance is asserted here; the check that
        // the client is free uses open instead.
        client.notifyDeviceStatus(lock);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fetched.size());
        assertEquals(102, fetched.get(0).errno);
        assertTrue(client.open(lock));
    }

    /** A bound Sherlock lock (type 1) that the phone, its Bluetooth on, can't find. */
    private static SmartLockInfo boundSherlockOutOfReach(String mac, String authKey) {
        // Only the adapter is enabled; no scan result is simulated for the MAC.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SmartLockInfo lock = new SmartLockInfo();
        lock.setLockType(1);
        lock.setMacAddress(mac);
        lock.setXlk_authKey(authKey);
        return lock;
    }
}
