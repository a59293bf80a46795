package com.cydetec.smartband.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.router2.Router;
import com.cydetec.smartlock.R;
import com.cydetec.smartlock.sample.smartLock.HouseSmartLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The house page's smart-lock route opens the lock screen for the house's lock, loaded from the
 * backend; an opening that finds no lock nearby is reported back to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class IotRouterFunctionTest {

    @Test
    public void houseLockRouteOpensTheLockAndReportsTheResult() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Map<String, Object> lock = new LinkedHashMap<>();
        lock.put("lockId", 31);
        lock.put("lockType", 1);
        lock.put("macAddress", "AA:BB:CC:DD:EE:31");
        Store.put(IotEndpoints.LOCKS, "H-31", lock);
        Activity housePage = Robolectric.buildActivity(Activity.class).setup().get();

        Router.create("lianjiaalliance://ershou/house/detail/smartLock?houseId=H-31").call();
        Intent started = shadowOf(housePage).getNextStartedActivity();
        assertEquals(HouseSmartLockActivity.class.getName(), started.getComponent().getClassName());

        HouseSmartLockActivity screen = Robolectric.buildActivity(HouseSmartLockActivity.class, started).setup().get();
        TextView desc = screen.findViewById(R.id.tv_lock_desc);
        waitFor(() -> "请靠近门锁进行操作".contentEquals(desc.getText()));
        assertEquals("请靠近门锁进行操作", desc.getText().toString());

        screen.findViewById(R.id.iv_open_lock).performClick();
        waitFor(() -> Store.get(IotEndpoints.LOCK_RESULTS, "31") != null);
        List<Map<String, String>> results = Store.get(IotEndpoints.LOCK_RESULTS, "31");
        assertEquals("1", results.get(0).get("actionCode"));
        assertEquals("102", results.get(0).get("resultCode"));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
