/*
 * Runs the Flutter plug-in's lock search with location permissions granted and the Bluetooth
 * adapter switched off, and checks what the caller is told. The caller is a dynamic proxy that
 * records every callback's method name with the errno of its SmartLockResponse argument, so
 * unexpected callbacks also show in the list. initClient must run on the shared singleton before
 * searchSmartLock. The search returns true, and the outcome arrives once the main looper is idled.
 */
package com.ke.flutter.iot_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.cydetec.smartlock.SmartLockResponse;
import com.ke.flutter.iot_plugin.bean.HouseSmartLockInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The Flutter lock plug-in searches an Oitsme lock with Bluetooth off: the search ends at once, and the caller
 * hears the outcome in onSearchCallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartLockImplTest {

    @Test
    public void searchWithBluetoothOffTellsTheCaller() {
        // Both location permissions are granted up front, so Bluetooth being off is the only
        // condition the test sets against a search.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        OnLockReturnCallback caller = (OnLockReturnCallback) Proxy.newProxyInstance(
                OnLockReturnCallback.class.getClassLoader(), new Class[]{OnLockReturnCallback.class},
                (proxy, method, args) -> heard.add(method.getName() + " " + ((SmartLockResponse) args[0]).errno));
        // These field values are fixed test data for initClient; the assertion below looks only at
        // the search callback.
        HouseSmartLockInfoVo lock = new HouseSmartLockInfoVo();
        lock.lockType = 2;
        lock.macAddress = "AA:BB:CC:DD:EE:02";
        lock.ay_serviceUUID = "0000fff0-0000-1000-8000-00805f9b34fb";
        lock.ay_characteristicUUID = "0000fff1-0000-1000-8000-00805f9b34fb";
        lock.ay_openCommand = "0101";
        lock.ay_closeCommand = "0102";

        SmartLockImpl.getInstance().initClient(page, caller, lock);
        assertTrue(SmartLockImpl.getInstance().searchSmartLock());
        // The search outcome is posted, so it reaches the proxy only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one callback is expected, onSearchCallback carrying errno 2.
        assertEquals("[onSearchCallback 2]", heard.toString());
    }
}
