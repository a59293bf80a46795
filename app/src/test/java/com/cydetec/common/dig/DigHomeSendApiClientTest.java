package com.cydetec.common.dig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.smartband.util.TrackUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ke.data.process.BridgeProcessInitializer;
import com.prirevio.process.service.MainProcessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tracking records of the host and of the IoT plug-in, posted as the program posts them, reach
 * the backend and are kept: a sub process's dig sent over the process bridge goes through the host's
 * DigStatisticsManager to collect.gif, and a band event of the plug-in (TrackUtil) through the
 * plug-in's DigStatisticsManager to alliance.gif.
 */
@RunWith(RobolectricTestRunner.class)
public class DigHomeSendApiClientTest {

    @Test
    public void hostAndPluginRecordsAreKept() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();

        Message dig = Message.obtain();
        dig.what = BridgeProcessInitializer.MSG_ACTION_DIG;
        Bundle data = new Bundle();
        data.putString(BridgeProcessInitializer.KEY_PROCESS, ":vr");
        data.putString(BridgeProcessInitializer.KEY_PARAM,
                "{\"evt\":\"30001\",\"event\":\"AppClick\",\"uicode\":\"vr/room\",\"params\":{\"room_id\":\"r-5\"}}");
        dig.setData(data);
        new MainProcessService().onReceiveMessage(dig);
        JsonObject hostEvent = keptEvent(LibsEndpoints.DIG_COLLECT, "30001");
        assertEquals("a_app", hostEvent.get("product_id").getAsString());
        assertEquals("vr/room", hostEvent.get("ui_code").getAsString());
        assertEquals("r-5", hostEvent.getAsJsonObject("action").get("room_id").getAsString());

        TrackUtil.connectBand("scan", true, "ok", "band-9");
        JsonObject bandEvent = keptEvent(LibsEndpoints.DIG_ALLIANCE, "28314");
        assertEquals("a_app_iot", bandEvent.get("product_id").getAsString());
        assertEquals("band-9", bandEvent.getAsJsonObject("action").get("iot_band_id").getAsString());
    }

    /** The kept record of table with that event id (waits up to 20 s). */
    private static JsonObject keptEvent(String table, String eventId) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (Object upload : Store.table(table).values()) {
                for (JsonElement event : ((JsonObject) upload).getAsJsonArray("events")) {
                    if (eventId.equals(event.getAsJsonObject().get("event_id").getAsString())) {
                        return event.getAsJsonObject();
                    }
                }
            }
            Thread.sleep(20);
        }
        fail(eventId + " was not kept in " + table);
        return null;
    }
}
