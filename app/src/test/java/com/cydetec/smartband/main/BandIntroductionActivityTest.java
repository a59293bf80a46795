/*
 * Builds BandIntroductionActivity with a signed-in agent and checks that it stays open, shows its
 * title and loads the introduction URL into its web view.
 */
package com.cydetec.smartband.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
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
 * A signed-in user opening the band's introduction sees its title and the band's H5 introduction
 * page in the screen's web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class BandIntroductionActivityTest {

    @Test
    public void showsTheBandIntroductionPage() {
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020001";
        // Saved before setup, since setup runs the activity's creation with this login already in
        // place.
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);

        BandIntroductionActivity activity = Robolectric.buildActivity(BandIntroductionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // isFinishing is false, so the screen did not close itself during creation.
        assertFalse(activity.isFinishing());
        TextView title = activity.findViewById(R.id.title);
        assertEquals("小贝手环", title.getText().toString());
        WebView page = activity.findViewById(R.id.lib_cwb_webview);
        // The shadow records the last URL handed to the web view, so this checks what the screen
        // asked to load.
        assertEquals("https://iot-h5.example", shadowOf(page).getLastLoadedUrl());
    }
}
