/*
 * Checks the app's version as the manifest sets it. One test offers a release of the installed
 * version as the backend's only release, opens the main screen, follows it to the update check
 * page, and waits for that page to close without a dialog. The other test reads the User-Agent
 * text built for requests.
 */
package com.cydetec.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.StartEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.login.update.UpdateDialogActivity;
import com.cydetec.link.platform.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's version (the manifest's): the update check does not offer the release that is
 * installed, and the requests' User-Agent names it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionTest {

    @Test
    public void installedReleaseIsNoUpdate() throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000006";
        agent.name = "赵六";
        agent.token = "token-6";
        ConfigSpUtils.saveAgentInfoVo(agent);
        // The release table is cleared first, so the 5.30.10 entry is the only release the backend
        // holds.
        Store.table(StartEndpoints.APP_RELEASES).clear();
        Map<String, Object> release = new LinkedHashMap<>();
        // innerVersion 53010 goes with version 5.30.10, the installed one, so the check finds
        // nothing newer to offer.
        release.put("innerVersion", 53010);
        release.put("version", "5.30.10");
        release.put("isForce", 0);
        release.put("downloadUrl", BackendServer.baseUrl() + "apk/alliance-5.30.10.apk");
        release.put("content", "当前版本");
        Store.table(StartEndpoints.APP_RELEASES).put("5.30.10", release);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen starts the update check page during setup; that intent is handed on to
        // build the page.
        Intent check = shadowOf(main).getNextStartedActivity();
        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, check).setup().get();
        // The check waits on the backend off the main thread, so the loop sleeps and drains the
        // looper until the page finishes, for at most 1000 rounds of 20 ms.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        // This passes both when no dialog was ever made and when the latest one is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void userAgentNamesTheVersion() {
        // Expects the header to start with the app name and version followed by a semicolon; the
        // full string is the failure message.
        assertTrue(NetHeaderDataUtil.getUserAgent(), NetHeaderDataUtil.getUserAgent().startsWith("ALLIANCE/5.30.10;"));
    }
}
