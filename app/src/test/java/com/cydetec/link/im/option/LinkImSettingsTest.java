/*
 * Opens the IM setting pages through their Router routes and checks that values set on one
 * instance show up on a new instance. open() navigates from the application context, takes the
 * recorded intent, checks that it targets the expected class, and builds the activity from that
 * intent. The auto-reply switch and text must survive the first page's full teardown. The
 * robot-reply switch must show as on in a second page while the first is still resumed.
 */
package com.cydetec.link.im.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cydetec.router2.Router;
import com.cydetec.sdk.chatui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The link app's IM setting pages, opened by their ljim routes: what is set there shows again next time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkImSettingsTest {

    /**
     * Asserts that the route resolves, and resolves to the expected page, before building it. The
     * intent built this way carries whatever extras the router added.
     */
    private static <T extends Activity> ActivityController<T> open(String route, Class<T> page) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.create(route).navigate(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup();
    }

    @Test
    public void autoReplyTextIsKept() {
        ActivityController<SetAutoReplyActivity> page = open("lianjiaalliance://ljim/autoreplysetting", SetAutoReplyActivity.class);
        ((CompoundButton) page.get().findViewById(R.id.chatui_switch_auto_reply)).setChecked(true);
        ((EditText) page.get().findViewById(R.id.chatui_et_auto_reply)).setText("Back at 5");
        // The first page is torn down completely, so the values must have been stored by the time
        // destroy returns.
        page.pause().stop().destroy();

        SetAutoReplyActivity again = open("lianjiaalliance://ljim/autoreplysetting", SetAutoReplyActivity.class).get();
        assertTrue(((CompoundButton) again.findViewById(R.id.chatui_switch_auto_reply)).isChecked());
        assertEquals("Back at 5", ((EditText) again.findViewById(R.id.chatui_et_auto_reply)).getText().toString());
    }

    @Test
    public void robotReplyStaysOn() {
        SetRobotReplyActivity page = open("lianjiaalliance://ljim/robotreplysetting", SetRobotReplyActivity.class).get();
        ((CompoundButton) page.findViewById(R.id.chatui_switch_robot_reply)).setChecked(true);

        // The first page was never paused, so the switch change itself must store the setting for
        // the second page to read it.
        SetRobotReplyActivity again = open("lianjiaalliance://ljim/robotreplysetting", SetRobotReplyActivity.class).get();
        assertTrue(((CompoundButton) again.findViewById(R.id.chatui_switch_robot_reply)).isChecked());
    }

    @Test
    public void whiteListGuideOpensBatterySettings() {
        KeWhiteListActivity page = open("lianjiaalliance://ljim/whitelistsetting", KeWhiteListActivity.class).get();
        page.findViewById(R.id.chatui_tv_white_list_go).performClick();
        // Tapping the guide link opens the system's battery optimization settings list.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }
}
