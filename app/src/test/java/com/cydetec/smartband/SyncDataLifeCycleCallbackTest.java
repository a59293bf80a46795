/*
 * Runs a band sync against the local backend. Each test signs an agent in and bonds a band MAC. It
 * wires the Bluetooth shadow so that a GATT connection to that MAC talks to a BandStandIn, then
 * calls the reconnect route and waits until BandManager is ready. Starting an activity afterwards
 * brings the app to the foreground, and uploads land in the backend Store, walks by date and
 * reports by MAC. Work comes back on the main thread, so the helpers poll with short sleeps and
 * idle the main looper between checks.
 */
package com.cydetec.smartband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.common.utils.base.DateUtil;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.router2.Router;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.device.BandStandIn;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.sport.database.BandDaoManager;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.util.SPWristbandConfigInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * With the user's band connected, the app coming to the foreground syncs the band and uploads
 * today's steps, as the band counts them now, to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDataLifeCycleCallbackTest {

    /**
     * MAC for the first test; the second test uses its own MAC so their reports stay apart in
     * Store.
     */
    private static final String BAND = "C0:11:22:33:44:21";

    /** A new sign-in: what an earlier test's user left in the band singletons is dropped, as on logout. */
    @Before
    public void signInAnew() {
        // Runs tasks still queued from an earlier test before the band singletons are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        SPWristbandConfigInfo.closeSpManager();
        BandDaoManager.getInstance().clearInstance();
        BandManager.getInstance().clearInstance();
        BackgroundScanAutoConnected.getInstance().clearInstance();
    }

    @Test
    public void foregroundSyncUploadsTheBandsStepsOfToday() throws Exception {
        BandStandIn band = new BandStandIn("KeBand");
        // The band counts 1200 steps before connecting and 300 more after. The expected 1500 is
        // therefore the count at the time of the foreground sync, not at connect time.
        band.walk(1200);
        AgentInfoVo agent = signInWithBandConnected("1000000020021", BAND, band);

        band.walk(300);
        // Starting an activity brings the app to the foreground, which starts the sync.
        Robolectric.buildActivity(Activity.class).setup();
        String today = DateUtil.getDateString(System.currentTimeMillis());
        // Both checks are needed: today's walks map may exist before it holds this agent's entry.
        waitFor(() -> Store.get(IotEndpoints.WALKS, today) != null
                && ((Map<?, ?>) Store.get(IotEndpoints.WALKS, today)).containsKey(agent.id));

        Map<String, Integer> walks = Store.get(IotEndpoints.WALKS, today);
        // 1200 steps before connecting plus 300 after gives 1500.
        assertEquals(Integer.valueOf(1500), walks.get(agent.id));
    }

    /** Fifty stored quarter-hour slots fill exactly one report group: the day's first open sends them all, and no empty extra post. */
    @Test
    public void daysFirstOpenReportsFiftySlotsInOnePost() throws Exception {
        String mac = "C0:11:22:33:44:22";
        signInWithBandConnected("1000000020022", mac, new BandStandIn("KeBand"));

        // today's slots 0 to 49; the band's own slot 0 replaces the first, so fifty rows stay
        Calendar now = Calendar.getInstance();
        // Slots 0 to 49 are stored for today's date; Calendar months start at 0, hence the +1.
        for (int offset = 0; offset < 50; offset++) {
            BandDaoManager.getInstance().saveSportData(new SportData(null, now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), offset, 1, 10, 1, 1, 7, new Date()));
        }
        Robolectric.buildActivity(Activity.class).setup();
        // Once the first report is in, the loop keeps idling for about half a second so any later
        // extra post would also reach Store.
        waitFor(() -> dayFirstOpen(mac) != null);
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        JsonObject dayFirstOpen = dayFirstOpen(mac);
        assertNotNull(dayFirstOpen);
        assertEquals(50, dayFirstOpen.getAsJsonArray("stepDetail").size());
        List<JsonElement> reports = Store.get(IotEndpoints.REPORTS, mac);
        // Iterates over a copy, since the backend may still append reports during the loop.
        for (JsonElement report : new ArrayList<>(reports)) {
            JsonObject r = report.getAsJsonObject();
            // Every report carrying stepDetail must be the day-first-open event, so no second post
            // of slots went out.
            if (r.has("stepDetail")) {
                assertEquals(r.toString(), "dayFirstOpenEvent", r.has("event") ? r.get("event").getAsString() : null);
            }
        }
    }

    /** The agent signs in with the band at mac bonded, and the band connects by its route. */
    private static AgentInfoVo signInWithBandConnected(String agentId, String mac, BandStandIn band) throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = agentId;
        // Saves the agent under the login-info key, making its id the one walks are filed under.
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        SPWristbandConfigInfo.setBondedDevice(mac);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Runs when the app opens GATT to this device. The band wraps the app's callback so its
        // replies reach the app, and its services are made discoverable.
        shadowOf(adapter.getRemoteDevice(mac)).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            link.setGattCallback(band.attach(gatt, link.getGattCallback()));
            band.services().forEach(link::addDiscoverableService);
        });
        // Asks the band module to reconnect through the router; readiness is then polled.
        Router.create("lianjiaalliance://band/method/reconnect").call();
        waitFor(() -> BandManager.getInstance().isReady());
        return agent;
    }

    /**
     * Returns the first report stored for mac whose event is dayFirstOpenEvent, or null if there
     * is none yet.
     */
    private static JsonObject dayFirstOpen(String mac) {
        List<JsonElement> reports = Store.get(IotEndpoints.REPORTS, mac);
        if (reports == null) {
            return null;
        }
        for (JsonElement report : new ArrayList<>(reports)) {
            JsonObject r = report.getAsJsonObject();
            if (r.has("event") && "dayFirstOpenEvent".equals(r.get("event").getAsString())) {
                return r;
            }
        }
        return null;
    }

    /**
     * Polls up to 1000 times, 20 ms apart (about 20 s). It returns without failing on timeout, so
     * the caller's own assertions report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
