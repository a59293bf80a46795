package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.IotEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * On the IoT home a user who has not signed the privacy agreement is stopped at the band card until
 * the box is ticked; then the agreement is signed on the backend and the band's introduction opens
 * through its route.
 */
@RunWith(RobolectricTestRunner.class)
public class IotMainActivityTest {

    @Test
    public void bandCardWaitsForTheAgreementThenOpensTheIntroduction() throws Exception {
        BackendServer.start();
        // the host's headers name the agent (Cydetec-Ucid): the backend keeps the signature under its id
        Store.table(IotEndpoints.AGREEMENT).remove("1000000020002");
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020002";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);
        // the host's header names the agent the host holds (its own store): the same one
        com.cydetec.alliance.common.model.login.AgentInfoVo hostAgent = new com.cydetec.alliance.common.model.login.AgentInfoVo();
        hostAgent.id = agent.id;
        com.cydetec.alliance.common.storage.ConfigSpUtils.saveAgentInfoVo(hostAgent);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        IotMainActivity home = Robolectric.buildActivity(IotMainActivity.class).setup().get();
        CheckBox agree = home.findViewById(R.id.cb_agree);
        waitFor(() -> agree.getVisibility() == View.VISIBLE);

        home.findViewById(R.id.iv_card_band).performClick();
        assertEquals("请先阅读并同意隐私协议", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        agree.setChecked(true);
        home.findViewById(R.id.iv_card_band).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BandIntroductionActivity.class.getName(), started.getComponent().getClassName());
        waitFor(() -> agree.getVisibility() == View.GONE);
        assertEquals("智能设备", ((TextView) home.findViewById(R.id.tv_tip)).getText().toString());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
