package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cydetec.alliance.share.ShareDialog;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the IoT home, a user whose city has no lock service yet gets the lock's introduction page:
 * the introduction from the backend, "not open" instead of the buy button, and a share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LockIntroductionActivityTest {

    /** The agent logged in; the host's headers name it in every request (Cydetec-Ucid). */
    private static final String AGENT = "1000000020008";

    @After
    public void forget() {
        Store.table(IotEndpoints.AGREEMENT).remove(AGENT);
        Store.table(IotEndpoints.LOCKS + ".cities").remove(AGENT);
    }

    @Test
    public void lockCardOpensTheIntroductionWhereLocksAreNotSold() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = AGENT;
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        // the host's header names the agent the host holds (its own store): the same one
        com.cydetec.alliance.common.model.login.AgentInfoVo hostAgent = new com.cydetec.alliance.common.model.login.AgentInfoVo();
        hostAgent.id = agent.id;
        com.cydetec.alliance.common.storage.ConfigSpUtils.saveAgentInfoVo(hostAgent);
        Store.put(IotEndpoints.AGREEMENT, AGENT, "1.0");
        Store.put(IotEndpoints.LOCKS + ".cities", AGENT, false);

        IotMainActivity home = Robolectric.buildActivity(IotMainActivity.class).setup().get();
        // the cards show from the start, but a tap passes the agreement gate only once the sign info
        // is back; for a signed user nothing on screen changes then, so wait for the info itself
        waitFor(() -> ReflectionHelpers.getField(home, "mAgreementSignBean") != null);
        home.findViewById(R.id.iv_card_lock).performClick();
        Intent started = null;
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(LockIntroductionActivity.class.getName(), started.getComponent().getClassName());

        LockIntroductionActivity intro = Robolectric.buildActivity(LockIntroductionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tv_not_open).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.tv_purchase_lock).getVisibility());
        WebView page = intro.findViewById(R.id.lib_cwb_webview);
        assertEquals("https://iot-h5.example/lock/introduction", shadowOf(page).getLastLoadedUrl());

        intro.findViewById(R.id.right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        assertTrue(sheet.isShowing());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
