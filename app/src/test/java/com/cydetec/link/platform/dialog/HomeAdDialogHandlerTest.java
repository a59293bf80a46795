/*
 * One test walks the pop-up sequence end to end. It saves an agent with a city code, puts a home
 * ad targeted at that city in the backend store, and starts the main screen. The update activity
 * the main screen launches is run until it finishes and is then torn down. Only after that is the
 * HomeAdDialog expected. Between stages, waitFor sleeps and drains the main looper until the next
 * state is reached.
 */
package com.cydetec.link.platform.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LinkEndpoints;
import com.cydetec.backend.Store;
import com.cydetec.link.login.update.UpdateDialogActivity;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.MainActivity;
import com.cydetec.link.platform.main.dialog.HomeAdDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home pop-ups: once the update check the main screen starts has closed, the ad the backend
 * publishes for the agent's city shows over the main screen, and its close button ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdDialogHandlerTest {

    @Test
    public void backendAdShowsOnTheMainScreen() throws Exception {
        BackendServer.start();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000003";
        agent.name = "李四";
        agent.token = "token-3";
        agent.cityCode = "310000";
        ConfigSpUtils.saveAgentInfoVo(agent);
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("imageUrl", BackendServer.baseUrl() + "img/home-ad.png");
        ad.put("h5Url", "lianjiaalliance://web/compaign?url=activity");
        ad.put("activityStage", "warm-up");
        // The ad's city list holds the same code as the agent's cityCode, which is what ties this
        // ad to the saved agent.
        ad.put("cities", Collections.singletonList("310000"));
        Store.put(LinkEndpoints.HOME_ADS, "AD-HOME-1", ad);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), check.getComponent().getClassName());
        // no newer release: the check finishes, and the main screen's pop-ups begin when it closes
        ActivityController<UpdateDialogActivity> update = Robolectric.buildActivity(UpdateDialogActivity.class, check).setup();
        waitFor(() -> update.get().isFinishing());
        // After finishing, the activity's remaining lifecycle is driven by hand through pause,
        // stop and destroy, because Robolectric does not advance a finishing activity on its own.
        update.pause().stop().destroy();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeAdDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof HomeAdDialog && dialog.isShowing());
        // isShown is true only when the image view and every ancestor are visible and attached, so
        // this checks that the picture is on screen, not merely inflated.
        assertTrue(dialog.findViewById(R.id.iv_activity_image).isShown());

        dialog.findViewById(R.id.iv_close_window).performClick();
        // Clicking the close view must dismiss the dialog synchronously; no looper idling happens
        // between the click and this check.
        assertFalse(dialog.isShowing());
    }

    private interface Condition {
        boolean met();
    }

    /**
     * Gives up silently after 250 rounds of 20 ms (about 5 s); the assertion that follows each
     * call reports a timeout.
     */
    private static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.met(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
