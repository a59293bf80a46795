/*
 * Sends an assist feedback deep link through AssistFeedBackRouterInterceptor from a bare host
 * activity and checks that it starts AssistFeedbackActivity. That activity is then built from the
 * intent, and the test waits until its status text matches the role_user string formatted with 60
 * and 1800. Tapping start must show the call timer at 00:00. The local backend is started first.
 */
package com.ke.assist.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.cydetec.alliance.flutter.AssistFeedBackRouterInterceptor;
import com.cydetec.router2.RouteRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistFeedbackActivityTest {

    @Test
    public void assistRouteOpensTheFeedbackScreenWithTheCallersRole() throws Exception {
        BackendServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's router interceptor (registered in AppRouteTableHelper) hands the route to the module.
        assertTrue(new AssistFeedBackRouterInterceptor().intercept(host,
                new RouteRequest("lianjiaalliance://liveAssist/feedback?roomId=room-42&cydetec_token=tok-ann")));
        // The interceptor starts the page from the host, so the intent is read from the host's
        // shadow.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AssistFeedbackActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AssistFeedbackActivity> page = Robolectric.buildActivity(AssistFeedbackActivity.class, intent).setup();
        TextView status = page.get().findViewById(R.id.tv_assist_status);
        // The expected text is built from the app's own resource, so only the arguments 60 and
        // 1800 are fixed by the test.
        String asking = page.get().getString(R.string.assist_feedback_role_user, "60", "1800");
        // Polls up to 300 times at 10 ms, about 3 seconds, idling the looper so background results
        // reach the view; contentEquals compares against the CharSequence directly.
        for (int i = 0; i < 300 && !asking.contentEquals(status.getText()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(asking, status.getText().toString());

        page.get().findViewById(R.id.btn_assist_start).performClick();
        ShadowLooper.idleMainLooper();
        // The call timer starts at once (its first tick shows the time since the call began).
        assertEquals("00:00", ((TextView) page.get().findViewById(R.id.tv_in_calling_timer)).getText().toString());
        // destroy drives the page through pause, stop and destroy at the end of the test.
        page.destroy();
    }
}
