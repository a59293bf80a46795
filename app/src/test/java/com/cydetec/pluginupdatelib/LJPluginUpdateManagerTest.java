/*
 * Robolectric tests run LJPluginUpdateManager.checkVersion against the backend server, whose Store
 * tables hold a version record and a package for one plug-in. They follow the update through the
 * IUpdateStatusListener events it reports. check installs a Recorder on the singleton, starts a
 * check and waits for a terminal event, while offer publishes a version with an optional md5. The
 * tests expect a newer version to be downloaded into the plugins folder once. They also expect a
 * package whose bytes miss the given md5 to end in failure and leave the installed file in place.
 */
package com.cydetec.pluginupdatelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.StartEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.pluginupdatelib.model.UpdateResponse;
import com.cydetec.pluginupdatelib.transfer.IUpdateStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LJPluginUpdateManagerTest {
    private static final String PLUGIN = "com.cydetec.alliance.iot";

    /**
     * Recorder turns each listener call into a string in call order, so a whole run compares as
     * one list. Progress calls are dropped, so the sequence does not depend on how the download is
     * split.
     */
    static class Recorder implements IUpdateStatusListener {
        final List<String> events = new ArrayList<>();
        List<UpdateResponse> updates;

        @Override public void isNeedUpdate(boolean needUpdate) { events.add("need " + needUpdate); }
        /**
         * The update list is kept so the test can inspect its dialog flag.
         */
        @Override public void hasVersionUpdate(List<UpdateResponse> formatResponses) { updates = formatResponses; events.add("updates"); }
        @Override public void startDownload() { events.add("download"); }
        @Override public void updateProgress(int progress) { }
        @Override public void updateSuccess(String successInfo) { events.add("success"); }
        @Override public void updateFailed() { events.add("failed"); }
        @Override public void silentUpdate() { events.add("silent"); }
    }

    @Test
    public void aNewerPlugInIsDownloadedAndInstalledOnce() throws Exception {
        String base = BackendServer.start();
        byte[] apk = "plug-in package 53011".getBytes("UTF-8");
        Store.put(LibsEndpoints.PLUGIN_PACKAGES, PLUGIN, apk);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("pluginName", PLUGIN);
        version.put("pluginVersion", 53011);
        version.put("status", 1);
        version.put("isShow", 1);
        // The download URL joins the base and the path with exactly one slash, whether or not the
        // base already ends in one.
        version.put("downloadUrl", base + (base.endsWith("/") ? "" : "/") + "plugin/download/" + PLUGIN);
        Store.put(StartEndpoints.PLUGIN_VERSIONS, PLUGIN, version);

        Recorder first = check();
        assertEquals("[need true, updates, download, success]", first.events.toString());
        // The record's isShow of 1 is expected to come back as getIsShowUpdateDialog() being true.
        assertTrue(first.updates.get(0).plugin.getIsShowUpdateDialog());
        // The package is expected at <name>.apk inside the app's private plugins directory.
        File installed = new File(RuntimeEnvironment.getApplication().getDir("plugins", 0), PLUGIN + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(installed.toPath()));

        // the installed version is now the server's: nothing more to update
        assertEquals("[need false]", check().events.toString());
    }

    @Test
    public void anUpdateFailingItsChecksumKeepsTheInstalledPlugIn() throws Exception {
        String base = BackendServer.start();
        // The finally block removes both Store entries, so later tests do not find this plug-in
        // already offered.
        try {
            byte[] apk = "plug-in package 53011".getBytes("UTF-8");
            offer(base, apk, 53011, null);
            assertEquals("[need true, updates, download, success]", check().events.toString());
            File installed = new File(RuntimeEnvironment.getApplication().getDir("plugins", 0), PLUGIN + ".apk");
            assertArrayEquals(apk, Files.readAllBytes(installed.toPath()));

            // the next version arrives damaged: its bytes do not match the md5 the server gave
            offer(base, "plug-in package 53012".getBytes("UTF-8"), 53012, "0123456789abcdef0123456789abcdef");
            // The run still reaches download before failed, so the mismatch is caught after
            // fetching, and the next assertion shows the earlier file untouched.
            assertEquals("[need true, updates, download, failed]", check().events.toString());
            assertArrayEquals(apk, Files.readAllBytes(installed.toPath()));
        } finally {
            Store.table(StartEndpoints.PLUGIN_VERSIONS).remove(PLUGIN);
            Store.table(LibsEndpoints.PLUGIN_PACKAGES).remove(PLUGIN);
        }
    }

    /**
     * offer stores the package before the version record, so any check that sees the version also
     * finds its download in place.
     */
    private static void offer(String base, byte[] apk, int pluginVersion, String md5) {
        Store.put(LibsEndpoints.PLUGIN_PACKAGES, PLUGIN, apk);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("pluginName", PLUGIN);
        version.put("pluginVersion", pluginVersion);
        version.put("status", 1);
        version.put("isShow", 1);
        version.put("downloadUrl", base + (base.endsWith("/") ? "" : "/") + "plugin/download/" + PLUGIN);
        // Passing null leaves the md5 key out of the record, as in the first offer.
        if (md5 != null) {
            version.put("md5", md5);
        }
        Store.put(StartEndpoints.PLUGIN_VERSIONS, PLUGIN, version);
    }

    /**
     * check replaces the listener on the shared singleton each time, so each Recorder sees only
     * its own run. It then polls up to 500 rounds of 10 ms, about 5 s, idling the main looper so
     * that posted callbacks arrive.
     */
    private static Recorder check() throws InterruptedException {
        Recorder recorder = new Recorder();
        LJPluginUpdateManager.getsInstance().mUpdateStatusListener = recorder;
        LJPluginUpdateManager.getsInstance().checkVersion();
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            String last = recorder.events.isEmpty() ? "" : recorder.events.get(recorder.events.size() - 1);
            // These three events end a run; any other last event means the check is still in
            // progress.
            if (last.equals("success") || last.equals("failed") || last.equals("need false")) {
                break;
            }
        }
        return recorder;
    }
}
