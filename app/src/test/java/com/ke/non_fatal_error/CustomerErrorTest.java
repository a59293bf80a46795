/*
 * Makes two uploads and waits for each through kept, which scans a backend table until some record
 * mentions the given name. The error upload is checked for its app id and for the fields of the
 * first item in its data array. The metric is checked for its value and its extension JSON.
 */
package com.ke.non_fatal_error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.google.gson.JsonObject;
import com.ke.non_fatal_error.event.CustomEventUpload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app's callers report through CustomerErrorUtil, with the report switch on, is kept by
 * the backend as a custom error of the app's product line; a custom metric is kept too.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerErrorTest {

    @Test
    public void simpleUploadIsKeptByTheBackend() throws Exception {
        BackendServer.start();

        // The first argument is the name kept() searches for; the next three become errorNum, msg
        // and customJson, and the exception supplies the stack trace.
        CustomerErrorUtil.simpleUpload("checkPluginError", "AlliancePlugin/m_login/UpdateDialogActivity",
                "插件检查失败", "code:3", new IllegalStateException("no plugin m_login"));

        JsonObject upload = kept(LibsEndpoints.CUSTOM_ERRORS, "checkPluginError");
        // getAsString also renders a JSON number, so the id passes whether the backend keeps it as
        // 6 or "6".
        assertEquals("6", upload.get("appId").getAsString());
        // The reported fields arrive in a "data" array, and only its first item is read.
        JsonObject item = upload.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("AlliancePlugin/m_login/UpdateDialogActivity", item.get("errorNum").getAsString());
        assertEquals("插件检查失败", item.get("msg").getAsString());
        assertEquals("code:3", item.get("customJson").getAsString());
        assertTrue(item.get("stackTrace").getAsString().contains("IllegalStateException: no plugin m_login"));
    }

    @Test
    public void customMetricIsKeptByTheBackend() throws Exception {
        BackendServer.start();

        // The second argument is not read back. 320.5 must arrive as "val" exactly, since the
        // delta is 0.
        CustomEventUpload.uploadCustomEvent("pay.createOrder.costTime", "0", 320.5, "{\"order\":\"o-1\"}");

        JsonObject metric = kept(LibsEndpoints.CUSTOM_EVENTS, "pay.createOrder.costTime");
        assertEquals(320.5, metric.get("val").getAsDouble(), 0);
        assertEquals("{\"order\":\"o-1\"}", metric.get("extendJson").getAsString());
    }

    /** The record of table that names name (waits up to 20 s). */
    private static JsonObject kept(String table, String name) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (Object record : Store.table(table).values()) {
                if (record.toString().contains("\"" + name + "\"")) {
                    return (JsonObject) record;
                }
            }
            Thread.sleep(20);
        }
        // fail always throws; the return below exists only because the method must return a value.
        fail(name + " was not kept in " + table);
        return null;
    }
}
