/*
 * Checks the smart-lock flow through the real router and a local backend. The test seeds the
 * backend Store with a lock and a key holder for house H-31 and calls the house route. It then
 * builds the started HouseSmartLockActivity from that intent so the screen loads the house's data.
 * Clicking open and problem feedback then shows its effects in the Store and in the latest dialog.
 * waitFor idles the main looper between polls because the screen updates only after its backend
 * calls return.
 */
package com.cydetec.smartband.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The house page's smart-lock route opens the lock screen for the house's lock, loaded from the
 * backend; an opening that finds no lock nearby is reported back to the backend, and the problem
 * feedback shows the house's key holder with the holder's role.
 */
@RunWith(RobolectricTestRunner.class)
public class IotRouterFunctionTest {

    @Test
    public void houseLockRouteOpensTheLockAndReportsTheResult() throws Exception {
        // The local backend is started before anything calls it.
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Map<String, Object> lock = new LinkedHashMap<>();
        lock.put("lockId", 31);
        lock.put("lockType", 1);
        lock.put("macAddress", "AA:BB:CC:DD:EE:31");
        // Keyed by house id, the value the route's houseId parameter carries to the screen.
        Store.put(IotEndpoints.LOCKS, "H-31", lock);
        Map<String, Object> holder = new LinkedHashMap<>();
        holder.put("keyHolderId", "1000000020031");
        holder.put("keyHolderName", "王经纪");
        holder.put("keyHolderOrgName", "望京西园店");
        holder.put("phone", "13800000031");
        // a role label stored with its text colour only: the sheet also reads its background colour
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("name", "带看钥匙人");
        label.put("color", "FF5500");
        holder.put("roleLabel", label);
        Store.put(IotEndpoints.KEY_HOLDERS, "H-31", holder);
        // The started intent is read back through this activity's shadow; the route itself is
        // called without a context.
        Activity housePage = Robolectric.buildActivity(Activity.class).setup().get();

        Router.create("lianjiaalliance://ershou/house/detail/smartLock?houseId=H-31").call();
        Intent started = shadowOf(housePage).getNextStartedActivity();
        assertEquals(HouseSmartLockActivity.class.getName(), started.getComponent().getClassName());

        // Built from the started intent, so the screen sees whatever the route put in it,
        // including the house id.
        HouseSmartLockActivity screen = Robolectric.buildActivity(HouseSmartLockActivity.class, started).setup().get();
        TextView desc = screen.findViewById(R.id.tv_lock_desc);
        // Polls until the description shows the prompt the screen sets once the lock is loaded;
        // waitFor does not fail on timeout, so the assertion below is the real check.
        waitFor(() -> "请靠近门锁进行操作".contentEquals(desc.getText()));
        assertEquals("请靠近门锁进行操作", desc.getText().toString());

        screen.findViewById(R.id.iv_open_lock).performClick();
        // The result is stored under the seeded lock's id, 31, as a string key.
        waitFor(() -> Store.get(IotEndpoints.LOCK_RESULTS, "31") != null);
        List<Map<String, String>> results = Store.get(IotEndpoints.LOCK_RESULTS, "31");
        assertEquals("1", results.get(0).get("actionCode"));
        assertEquals("102", results.get(0).get("resultCode"));

        screen.findViewById(R.id.tv_problems_feedback).performClick();
        // Waits for a showing dialog that has the user-info view, so an earlier dialog without it
        // is not taken for the key-holder sheet.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.cydetec.smartband.R.id.tv_user_info) != null);
        Dialog keyHolder = ShadowDialog.getLatestDialog();
        assertEquals("王经纪", ((TextView) keyHolder.findViewById(com.cydetec.smartband.R.id.tv_user_info)).getText().toString());
        assertEquals("望京西园店", ((TextView) keyHolder.findViewById(com.cydetec.smartband.R.id.tv_org_name)).getText().toString());
        TextView role = keyHolder.findViewById(com.cydetec.smartband.R.id.tv_key_user_label);
        assertEquals(View.VISIBLE, role.getVisibility());
        assertEquals("带看钥匙人", role.getText().toString());
    }

    /**
     * Polls up to 1000 times, 20 ms apart, idling the main looper each round, and returns without
     * failing on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
