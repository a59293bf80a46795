package com.cydetec.smartband.backgroundscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.router2.Router;
import com.cydetec.smartband.applicationlayer.ApplicationLayer;
import com.cydetec.smartband.device.BandStandIn;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/**
 * Once the host has enabled the band after sign-in, the plug-in keeps the user's band connected: a
 * lost link is reconnected to the stored band and logged in again, and the receivers it registers
 * at run time act on the system's broadcasts (a new time zone sets the band's clock, Bluetooth
 * turned off closes the link, turned on connects it again).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundScanAutoConnectedTest {

    /**
     * Bonded address written to the config before enabling; the reconnect test asserts that
     * BandManager comes back to this same address.
     */
    private static final String BAND = "C0:11:22:33:44:22";
    /**
     * Saved as the signed-in agent's id; the band is expected to receive it in the login request.
     */
    private static final String AGENT = "1000000020022";

    private BandStandIn band;
    private BluetoothDevice device;

    /** Signed in with a bound band in reach; the host enables the band, which connects and logs in. */
    @Before
    public void signInWithTheBandInReach() throws Exception {
        // Runs anything still queued on the main looper before the singletons are cleared, so it
        // cannot act on the fresh state.
        shadowOf(Looper.getMainLooper()).idle();
        SPWristbandConfigInfo.closeSpManager();
        BandDaoManager.getInstance().clearInstance();
        BandManager.getInstance().clearInstance();
        BackgroundScanAutoConnected.getInstance().clearInstance();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = AGENT;
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        SPWristbandConfigInfo.setBondedDevice(BAND);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        band = new BandStandIn("KeBand");
        device = adapter.getRemoteDevice(BAND);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            link.setGattCallback(band.attach(gatt, link.getGattCallback()));
            band.services().forEach(link::addDiscoverableService);
        });
        Router.create("lianjiaalliance://band/method/enableBand").call();
        // Blocks until the first connection and login finish, so each test starts with one link
        // and one login already recorded.
        waitFor(() -> BandManager.getInstance().isReady());
    }

    /** Sign-out: the band is disabled again. */
    @After
    public void signOut() {
        Router.create("lianjiaalliance://band/method/disableBand").call();
    }

    @Test
    public void aLostLinkIsReconnectedToTheStoredBand() throws Exception {
        // Ends the link from the band's side; the plug-in is expected to open a second link to the
        // same device rather than reuse the first.
        band.drop();
        waitFor(() -> shadowOf(device).getBluetoothGatts().size() == 2 && BandManager.getInstance().isReady());

        List<BluetoothGatt> links = shadowOf(device).getBluetoothGatts();
        assertEquals(2, links.size());
        // The first link must have been closed, not left open beside the new one.
        assertTrue(shadowOf(links.get(0)).isClosed());
        assertEquals(BAND, BandManager.getInstance().getBluetoothAddress());
        assertEquals(Boolean.TRUE, Router.create("lianjiaalliance://band/method/isConnected").call());
        List<byte[]> logins = band.received(ApplicationLayer.CMD_BOND_REG, ApplicationLayer.KEY_LOGIN_REQ);
        assertEquals(2, logins.size());
        // The second login follows the reconnect and carries the agent id as ASCII; trim drops
        // trailing padding at or below a space, zero bytes included.
        assertEquals(AGENT, new String(logins.get(1), StandardCharsets.US_ASCII).trim());
    }

    @Test
    public void timeZoneAndBluetoothBroadcastsReachTheBand() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The default time zone is process-wide, so it is restored in finally to keep later tests
        // on the original zone.
        TimeZone before = TimeZone.getDefault();
        // Counts the clock settings already sent, so the wait below detects the one caused by the
        // broadcast.
        int clockSets = band.received(ApplicationLayer.CMD_SETTING, ApplicationLayer.KEY_SETTING_TIMER).size();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+09:30"));
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            waitFor(() -> band.received(ApplicationLayer.CMD_SETTING, ApplicationLayer.KEY_SETTING_TIMER).size() > clockSets);
            List<byte[]> clock = band.received(ApplicationLayer.CMD_SETTING, ApplicationLayer.KEY_SETTING_TIMER);
            byte[] time = clock.get(clock.size() - 1);
            // bits 16..12 of the band's time setting: the hour
            int hour = (((time[1] & 0xFF) << 16 | (time[2] & 0xFF) << 8) >> 12) & 0x1F;
            // Example: time[1] = 0x01 and time[2] = 0x10 give 0x011000, which shifts right 12 to
            // 0x11 and masks to 17. Calendar is read while the new zone is still the default, so
            // both sides use the same zone.
            assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), hour);
        } finally {
            TimeZone.setDefault(before);
        }

        assertEquals(Boolean.TRUE, Router.create("lianjiaalliance://band/method/isConnected").call());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Runs the receiver, and whatever it posts to the main looper, before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, Router.create("lianjiaalliance://band/method/isConnected").call());
        assertTrue(shadowOf(shadowOf(device).getBluetoothGatts().get(0)).isClosed());
        assertFalse(BandManager.getInstance().isReady());

        // Bluetooth on again: the stored band is connected and logged in anew
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Advances the main looper's clock by 500 ms so that work posted with a delay up to that
        // length also runs, then polls until the new login completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> BandManager.getInstance().isReady());
        // Exactly two links, the closed one and one new one, so turning Bluetooth back on opened a
        // single connection.
        assertEquals(2, shadowOf(device).getBluetoothGatts().size());
        assertEquals(Boolean.TRUE, Router.create("lianjiaalliance://band/method/isConnected").call());
    }

    /**
     * Polls at most 1000 times, 20 ms apart, about 20 seconds in all, idling the main looper each
     * round; on timeout it returns quietly and the caller's assertions report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
