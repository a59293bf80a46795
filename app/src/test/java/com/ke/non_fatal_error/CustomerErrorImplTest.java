/*
 * Loads the reporter through KeServiceLoader by interface and implementation name, makes one
 * upload, then polls the backend's non-fatal error table until a record with the upload's tag
 * appears. Each value passed to upload is then read back from the record's "error" object, and the
 * app and device details from sibling objects.
 */
package com.ke.non_fatal_error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.google.gson.JsonObject;
import com.ke.serviceloader.KeServiceLoader;
import com.prirevio.crashlyinterface.non_fatal_error.CustomerErrorInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The non-fatal error reporter is found through the service registration that @AutoService
 * writes, and with the report switch on, a report reaches the backend with its tag, number,
 * message, custom info and the stack of the error, and the app and device it comes from.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorImplTest {

    @Test
    public void reporterFoundByServiceLoaderReportsTheError() throws Exception {
        BackendServer.start();
        // The implementation is named in full, so the loader must find exactly that class
        // registered for this interface.
        CustomerErrorInterface reporter = KeServiceLoader.load(CustomerErrorInterface.class,
                "com.ke.non_fatal_error.CustomerErrorImpl", true);
        assertNotNull(reporter);

        // The arguments map to tag, errorNum, msg, customJson and the throwable, in the order the
        // assertions read them back.
        reporter.upload("KeCard", "CardTypeNotFound", "no card for BannerCardInfo", "{\"page\":\"home\"}",
                new IllegalStateException("BannerCardInfo"));

        JsonObject report = null;
        // The upload is asynchronous, so the table is scanned every 20 ms up to 1000 times (about
        // 20 s). Records are matched on the tag because the table may hold other reports, and the
        // inner loop keeps the last match.
        for (int i = 0; i < 1000 && report == null; i++) {
            for (Object kept : Store.table(LibsEndpoints.NON_FATAL_ERRORS).values()) {
                if ("KeCard".equals(((JsonObject) kept).getAsJsonObject("error").get("tag").getAsString())) {
                    report = (JsonObject) kept;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(report);
        JsonObject error = report.getAsJsonObject("error");
        assertEquals("CardTypeNotFound", error.get("errorNum").getAsString());
        assertEquals("no card for BannerCardInfo", error.get("msg").getAsString());
        assertEquals("{\"page\":\"home\"}", error.get("customJson").getAsString());
        // Only checks that the stack text contains the throwable's toString form, the class name
        // then the message, so the frame lines may differ.
        assertTrue(error.get("stackTrace").getAsString().contains("java.lang.IllegalStateException: BannerCardInfo"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                report.getAsJsonObject("app").get("identifier").getAsString());
        // The expected model is Build.MODEL as the Robolectric runtime reports it.
        assertEquals(Build.MODEL, report.getAsJsonObject("device").get("model").getAsString());
    }
}
