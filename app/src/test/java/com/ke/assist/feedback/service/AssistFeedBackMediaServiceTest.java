/*
 * Follows the media service through a call. The deep-link route opens the feedback activity, and a
 * click on start must start AssistFeedBackMediaService. The service, built from that same intent
 * and given a start command, must show a foreground notification titled with the sharing string.
 * Destroying the activity must then stop it. Robolectric only records service starts and does not
 * run them, so the test takes the recorded intent and builds the service itself.
 */
package com.ke.assist.feedback.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.cydetec.alliance.flutter.AssistFeedBackRouterInterceptor;
import com.cydetec.backend.BackendServer;
import com.cydetec.router2.RouteRequest;
import com.ke.assist.feedback.AssistFeedbackActivity;
import com.ke.assist.feedback.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistFeedBackMediaServiceTest {

    @Test
    public void sharingTheScreenRunsTheMediaServiceUntilTheCallEnds() throws Exception {
        BackendServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AssistFeedBackRouterInterceptor().intercept(host,
                new RouteRequest("lianjiaalliance://liveAssist/feedback?roomId=room-7&cydetec_token=tok-bo"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The controller is kept, not just the activity, so the page can be destroyed at the end
        // of the test.
        ActivityController<AssistFeedbackActivity> page = Robolectric.buildActivity(AssistFeedbackActivity.class, intent).setup();
        View start = page.get().findViewById(R.id.btn_assist_start);
        for (int i = 0; i < 300 && !start.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        start.performClick();

        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the oldest recorded service start, and the test expects it
        // to be the one caused by the click.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AssistFeedBackMediaService.class.getName(), started.getComponent().getClassName());
        // create then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1. After that, the service's last foreground notification can be read.
        AssistFeedBackMediaService service = Robolectric.buildService(AssistFeedBackMediaService.class, started)
                .create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.assist_feedback_sharing_title),
                shown.extras.getString(Notification.EXTRA_TITLE));

        // Destroying the page must stop the service. The recorded stop intent names the service
        // class.
        page.destroy();
        assertEquals(AssistFeedBackMediaService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
