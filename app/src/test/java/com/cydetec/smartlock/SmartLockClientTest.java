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
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final List<SmartLockResponse> opened = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onEndOpen(SmartLockResponse response) {
                opened.add(response);
            }
        }, RuntimeEnvironment.getApplication());
        SmartLockInfo lock = new SmartLockInfo();
        lock.setLockType(1);
        lock.setMacAddress("AA:BB:CC:DD:EE:03");
        lock.setXlk_authKey("AUTH-3");

        assertTrue(client.open(lock));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, opened.size());
        assertEquals(102, opened.get(0).errno);
        assertEquals("未搜索到门锁", opened.get(0).error);
        assertTrue(client.open(lock));
    }

    @Test
    public void reversingALockOutOfReachIsAnsweredOnce() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final List<SmartLockResponse> reversed = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onReverseLock(SmartLockResponse response) {
                reversed.add(response);
            }
        }, RuntimeEnvironment.getApplication());
        SmartLockInfo lock = new SmartLockInfo();
        lock.setLockType(1);
        lock.setMacAddress("AA:BB:CC:DD:EE:04");
        lock.setXlk_authKey("AUTH-4");

        assertTrue(client.reverseLock(lock));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reversed.size());
        assertEquals(102, reversed.get(0).errno);
        assertTrue(client.reverseLock(lock));
    }

    @Test
    public void fetchingTheStatusOfALockOutOfReachIsAnsweredOnce() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        final List<SmartLockResponse> fetched = new ArrayList<>();
        SmartLockClient client = SmartLockClient.getInstance();
        client.init(new SmartLockCallBack() {
            @Override
            public void onGetDeviceStatus(SmartLockResponse response) {
                fetched.add(response);
            }
        }, RuntimeEnvironment.getApplication());
        SmartLockInfo lock = new SmartLockInfo();
        lock.setLockType(1);
        lock.setMacAddress("AA:BB:CC:DD:EE:05");
        lock.setXlk_authKey("AUTH-5");

        client.notifyDeviceStatus(lock);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fetched.size());
        assertEquals(102, fetched.get(0).errno);
        assertTrue(client.open(lock));
    }
}
