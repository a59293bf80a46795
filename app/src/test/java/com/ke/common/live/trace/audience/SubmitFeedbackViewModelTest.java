/*
 * Checks that a viewer's feedback submission travels from the view model to the local backend and
 * comes back through its LiveData. The observer maps each emitted response to its data string on
 * success or to "status N" otherwise. Two emissions are expected in order: first a non-success
 * status 0, then the server's acknowledgement text naming the room.
 */
package com.ke.common.live.trace.audience;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.ke.live.controller.entity.FeedbackBody;
import com.ke.live.controller.network.NetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmitFeedbackViewModelTest {

    @Test
    public void aViewersFeedbackIsTakenByTheServer() throws Exception {
        BackendServer.start();
        SubmitFeedbackViewModel viewModel = new SubmitFeedbackViewModel();
        List<String> seen = new ArrayList<>();
        viewModel.getSubmitQuestionObserver().observeForever(r -> seen.add(r.status == NetResponse.STATUS_SUCCESS ? r.data : "status " + r.status));

        FeedbackBody body = new FeedbackBody();
        body.roomId = "room-fb";
        body.type = "stuck";
        body.content = "the picture stops";
        viewModel.submitQuestion(body);
        // Up to 200 rounds of idling plus 20 ms sleeps, about four seconds, wait for both
        // emissions, which reach the observer only when the main looper is idled.
        for (int i = 0; i < 200 && seen.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[status 0, feedback 1 of room room-fb taken]", seen.toString());
    }
}
