/*
 * Covers the crash global-info record both on the wire and through Android parcelling. The upload
 * test counts the backend table first, because records are stored under sequential keys and
 * earlier uploads in the same process may already be there. The parcel test builds the same record
 * with DataHelper directly and round-trips it to check that the nested list, user and name
 * survive.
 */
package com.ke.crashly.globalinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Build;
import android.os.Parcel;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.HostEndpoints;
import com.cydetec.backend.Store;
import com.google.gson.JsonObject;
import com.ke.crashly.globalinfo.bean.DigNetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crash global-info upload: the record reaches the backend with this device's and the client's
 * fields, and strings never filled are sent as "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashGlobalInfoPorterTest {

    @Test
    public void recordReachesTheBackend() throws Exception {
        BackendServer.start();
        // The new record's key is this count plus one, so with 3 stored rows the record is looked
        // up under "4".
        int before = Store.table(HostEndpoints.CRASH_GLOBAL_INFO).size();

        CrashGlobalInfoPorter.upload("android_host", "", "guest", "agent-7");

        String number = String.valueOf(before + 1);
        // The record is polled for up to 500 rounds of 20 ms, about ten seconds, because it
        // reaches the backend asynchronously.
        for (int i = 0; i < 500 && Store.get(HostEndpoints.CRASH_GLOBAL_INFO, number) == null; i++) {
            Thread.sleep(20);
        }
        JsonObject record = Store.get(HostEndpoints.CRASH_GLOBAL_INFO, number);
        assertEquals("android", record.get("platform").getAsString());
        assertEquals("", record.get("cydetec_base_framework").getAsString());
        JsonObject infos = record.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("android_host", infos.getAsJsonObject("app").get("client").getAsString());
        assertEquals("", infos.getAsJsonObject("app").get("version_name").getAsString());
        assertEquals("agent-7", infos.getAsJsonObject("user").get("name").getAsString());
        JsonObject device = infos.getAsJsonObject("device");
        // Device and system fields are compared with Robolectric's Build values, so the test does
        // not depend on any particular device.
        assertEquals(Build.MODEL, device.get("model").getAsString());
        assertEquals(Build.BRAND, device.get("brand").getAsString());
        assertEquals("", device.get("imei").getAsString());
        assertEquals(Build.VERSION.RELEASE, infos.getAsJsonObject("system").get("release_version").getAsString());
    }

    @Test
    public void recordGoesThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new DataHelper().generateUploadInfo("android_host", "", "guest", "agent-7").writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, which sits at the end after writing,
        // so it is reset to the start first.
        parcel.setDataPosition(0);

        DigNetBean copy = DigNetBean.CREATOR.createFromParcel(parcel);
        assertEquals("agent-7", copy.getList().get(0).getUser().getName());
    }
}
