/*
 * Stores an agent as the signed-in user in SPManager, builds the unbind hint activity, and checks
 * its title and body text. It then taps the confirm view and expects the activity to be finishing.
 */
package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.cydetec.smartband.R;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After unbinding, the hint screen tells the user to reset the band before binding it again, and
 * "got it" closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class BandUnbindHintActivityTest {

    @Test
    public void hintIsShownAndClosed() {
        // Runs whatever the application posted to the main looper during startup, before the test
        // stores the agent.
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020003";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);

        // setup() drives create, start and resume, so the views are inflated and filled before the
        // lookups below.
        BandUnbindHintActivity activity = Robolectric.buildActivity(BandUnbindHintActivity.class).setup().get();
        assertEquals("解除绑定", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("手环已解除绑定。再次绑定前，请在手环上恢复出厂设置。",
                ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        // performClick runs the click listener synchronously, so isFinishing can be read at once
        // without idling the looper.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
