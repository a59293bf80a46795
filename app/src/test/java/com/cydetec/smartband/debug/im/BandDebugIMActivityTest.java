/*
 * Drives BandDebugIMActivity through its form, with tapStartWithCount filling sender, text, count
 * and interval and then clicking Start. With a signed-in agent and the local backend running, the
 * main looper's clock is moved past the delay. The request is then looked up in the Store under
 * the agent id. A count that is not a number is checked for its toast and for a Start button that
 * stays enabled.
 */
package com.cydetec.smartband.debug.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The band's IM debug screen asks the backend, five seconds after Start, for a burst of test texts
 * from the given sender to the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class BandDebugIMActivityTest {

    @Test
    public void startAsksTheBackendForTheBurst() throws Exception {
        BackendServer.start();
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020007";
        // Saved before the activity is built, so the request is addressed to this id, which is
        // also the Store key read below.
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);

        BandDebugIMActivity debug = Robolectric.buildActivity(BandDebugIMActivity.class).setup().get();
        TextView start = tapStartWithCount(debug, "20");
        // Start is disabled once the form is accepted, and tv_send_num echoes the count.
        assertFalse(start.isEnabled());
        assertEquals("20", ((TextView) debug.findViewById(R.id.tv_send_num)).getText().toString());

        // Moves the main looper's clock forward five seconds so the delayed request fires; the
        // loop then waits for the backend to store it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 1000 && Store.get(IotEndpoints.IM_BURSTS, agent.id) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Map<String, String>> bursts = Store.get(IotEndpoints.IM_BURSTS, agent.id);
        assertEquals("2000000000001", bursts.get(0).get("fromUcId"));
        assertEquals("20", bursts.get(0).get("total"));
    }

    @Test
    public void aSendCountThatIsNoNumberIsRefused() {
        // Needs no backend or sign-in, since only the refusal is checked.
        TextView start = tapStartWithCount(Robolectric.buildActivity(BandDebugIMActivity.class).setup().get(), "二十");
        assertTrue(start.isEnabled());
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the form (sender, text, the given count, 500 ms apart) and taps Start. */
    private static TextView tapStartWithCount(BandDebugIMActivity debug, String count) {
        ((EditText) debug.findViewById(R.id.et_sender)).setText("2000000000001");
        ((EditText) debug.findViewById(R.id.et_content)).setText("band im test");
        ((EditText) debug.findViewById(R.id.et_num)).setText(count);
        ((EditText) debug.findViewById(R.id.et_interval)).setText("500");
        // Start is returned so each test can check whether the tap left it enabled.
        TextView start = debug.findViewById(R.id.tv_start);
        start.performClick();
        return start;
    }
}
