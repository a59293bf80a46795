/*
 * Drives the feedback screen from a deep link. The router interceptor turns a link carrying a room
 * id and token into an activity start, and the activity is built from that intent. The test then
 * waits for the start button to be enabled, clicks it, advances the main looper clock by half a
 * second and checks the view model's capture-applying value.
 */
package com.ke.assist.feedback.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * "开始共享屏幕" on the assist feedback screen starts the screen capture (through TRTC) once the
 * media service has had its half second to start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistFeedBackMediaProjectionManagerTest {

    @Test
    public void startSharingAppliesTheScreenCapture() throws Exception {
        BackendServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AssistFeedBackRouterInterceptor().intercept(host,
                new RouteRequest("lianjiaalliance://liveAssist/feedback?roomId=room-8&cydetec_token=tok-bo"));
        // The interceptor starts the activity from the host, so the intent is taken from the host
        // shadow's record of started activities.
        Intent intent = shadowOf(host).getNextStartedActivity();
        AssistFeedbackActivity page = Robolectric.buildActivity(AssistFeedbackActivity.class, intent).setup().get();
        View start = page.findViewById(R.id.btn_assist_start);
        // Waits, for at most about 3 s, until the start button is enabled, pumping the main looper
        // each round. If it never enables, the click below has no effect and the assertion fails.
        for (int i = 0; i < 300 && !start.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        start.performClick();
        // idleFor moves the paused main looper's clock forward 500 ms and runs everything due by
        // then, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Integer.valueOf matches the boxed value held by the LiveData, so assertEquals compares
        // two Integer objects.
        assertEquals(Integer.valueOf(1), page.getViewModel().getCaptureScreenApplying().getValue());
    }
}
