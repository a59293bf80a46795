package com.cydetec.slowway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dig uploads to prouter.gif, made through the statistics uploaders the live framework and the
 * paint board build (their Inject): each record reaches the backend and is kept there, and a record
 * sent leaves the uploader's cache, so the next upload carries only the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LjDigUploaderClientTest {

    @Test
    public void recordsAreKeptByTheBackendAndLeaveTheCache() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();

        com.ke.live.framework.core.statistics.config.DataUploaderInterface live =
                com.ke.live.framework.core.statistics.Inject.provideDataUploader(app);
        live.delayReportData("{\"evt\":\"live-enter-7\"}");
        JsonObject first = kept("{\"evt\":\"live-enter-7\"}");
        assertEquals(1, first.getAsJsonArray("data").size());
        live.delayReportData("{\"evt\":\"live-leave-7\"}");
        assertEquals(1, kept("{\"evt\":\"live-leave-7\"}").getAsJsonArray("data").size());

        com.android.ke.paint.dig.Inject.provideDataUploader(app).reportData("{\"evt\":\"paint-stroke-3\"}");
        kept("{\"evt\":\"paint-stroke-3\"}");
    }

    /** The upload kept by the backend whose records hold record (waits up to 20 s). */
    private static JsonObject kept(String record) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (Object upload : Store.table(LibsEndpoints.DIG_PROUTER).values()) {
                if (((JsonObject) upload).getAsJsonArray("data").contains(new JsonPrimitive(record))) {
                    return (JsonObject) upload;
                }
            }
            Thread.sleep(20);
        }
        fail(record + " was not kept");
        return null;
    }
}
