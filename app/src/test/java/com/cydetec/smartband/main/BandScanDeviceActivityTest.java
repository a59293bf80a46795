/*
 * Builds BandScanDeviceActivity with a signed-in agent, location permission, GPS and Bluetooth on.
 * It then feeds one advertisement to every scan callback registered with the shadow LE scanner.
 * The list must show that single band. Clicking the band asks the local backend, which has no
 * registration seeded for this address. The test then polls the fragment manager for the
 * AlertDialog and checks its message.
 */
package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.R;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The band scan lists a band that advertises nearby; picking one the backend does not know as
 * registered tells the user to call customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class BandScanDeviceActivityTest {

    /** A new sign-in: what an earlier test's user left in the band singletons is dropped, as on logout. */
    @Before
    public void signInAnew() {
        shadowOf(Looper.getMainLooper()).idle();
        SPWristbandConfigInfo.closeSpManager();
        BandDaoManager.getInstance().clearInstance();
        BandManager.getInstance().clearInstance();
        BackgroundScanAutoConnected.getInstance().clearInstance();
    }

    @Test
    public void scannedBandIsListedAndAnUnregisteredOneIsRefused() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020006";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        Context app = RuntimeEnvironment.getApplication();
        // Location permission and an enabled GPS provider are set before setup, since the screen
        // is created inside setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        BandScanDeviceActivity scan = Robolectric.buildActivity(BandScanDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One advertising structure: the length 7 counts the type byte and six name bytes, and
        // type 0x09 is the complete local name, so the device advertises as KeBand.
        byte[] advert = {7, 0x09, 'K', 'e', 'B', 'a', 'n', 'd'};
        // The address is not seeded in the backend, so the band stays unregistered.
        ScanResult result = new ScanResult(adapter.getRemoteDevice("C0:11:22:33:44:06"),
                ScanRecord.parseFromBytes(advert), -40, 0L);
        // Each callback the screen registered gets the same result, so the test need not know
        // which one the screen uses.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // Lets the list adapter update on the main looper before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = scan.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the only row starts the registration check.
        shadowOf(list).performItemClick(0);
        AlertDialog dialog = null;
        // The dialog is a fragment, so each round scans the fragment manager; at most 1000 rounds
        // 20 ms apart, with assertNotNull reporting a timeout.
        for (int i = 0; i < 1000 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlertDialog) {
                    dialog = (AlertDialog) f;
                }
            }
        }
        assertNotNull(dialog);
        // The message is matched by prefix, so any text after it is not checked.
        TextView content = dialog.getView().findViewById(com.cydetec.common.R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("该手环未登记，请联系客服"));
    }
}
