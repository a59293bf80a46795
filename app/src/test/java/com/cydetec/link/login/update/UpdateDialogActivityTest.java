/*
 * Both tests go through startCheck, which saves an agent, leaves exactly one release in the
 * backend, starts the main screen, then builds the update activity from the intent that screen
 * launched and waits for its alert. The tests then drive the alert's views. The optional release
 * keeps a cancel button that dismisses the alert and finishes the activity with a cancelled
 * result. The forced release hides cancel, and its upgrade button brings up a second, forced
 * dialog while the activity stays open.
 */
package com.cydetec.link.login.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.StartEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.login.R;
import com.cydetec.link.platform.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The update check the main screen starts: a newer published release is offered in the update
 * dialog; an optional one can be declined, a forced one only taken.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    private static UpdateDialogActivity startCheck(String version, int isForce) throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000004";
        agent.name = "王五";
        agent.token = "token-4";
        ConfigSpUtils.saveAgentInfoVo(agent);
        // Clearing the table first means the only release present is the one this call adds,
        // whichever test ran before.
        Store.table(StartEndpoints.APP_RELEASES).clear();
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("innerVersion", 999999);
        release.put("version", version);
        release.put("isForce", isForce);
        release.put("downloadUrl", BackendServer.baseUrl() + "apk/alliance-" + version + ".apk");
        // The escaped backslash puts a literal backslash followed by n into the content, not a
        // newline character.
        release.put("content", "修复问题\\n新增功能");
        Store.table(StartEndpoints.APP_RELEASES).put(version, release);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up the main screen is what starts the update check; its next started intent is
        // captured here and reused to build the update activity.
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), check.getComponent().getClassName());
        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, check).setup().get();
        // Waits up to 250 rounds of 20 ms (about 5 s), idling the main looper each time, until the
        // latest dialog is an UpdateAlertDialog; on timeout nothing fails here, and the callers'
        // assertions report it.
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof UpdateAlertDialog); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void optionalUpdateIsOfferedAndCanBeDeclined() throws Exception {
        UpdateDialogActivity activity = startCheck("9.1.0", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAlertDialog && dialog.isShowing());
        // The version line shows the release's version string with a V prefix, so 9.1.0 appears as
        // V9.1.0.
        assertEquals("发现新版本 V9.1.0", ((TextView) dialog.findViewById(R.id.upd_version)).getText().toString());
        View cancel = dialog.findViewById(R.id.upd_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        assertFalse(dialog.isShowing());
        // Declining has to do both things: dismiss the alert and finish the activity with
        // RESULT_CANCELED.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void forcedUpdateCanOnlyBeTaken() throws Exception {
        UpdateDialogActivity activity = startCheck("9.2.0", 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAlertDialog && dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.upd_cancel).getVisibility());

        // Taking a forced update replaces the alert with a ForceUpdateDialog, and the activity is
        // expected not to finish.
        dialog.findViewById(R.id.upd_btn_upgrade).performClick();
        Dialog force = ShadowDialog.getLatestDialog();
        assertTrue(force instanceof ForceUpdateDialog && force.isShowing());
        assertFalse(activity.isFinishing());
    }
}
