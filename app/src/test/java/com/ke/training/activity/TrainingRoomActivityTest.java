/*
 * Starts BackendServer, then launches TrainingRoomActivity through Robolectric with an intent
 * carrying a business, a city code, one entity id and a ucid. The test then polls the main looper
 * until the room's ll_content container has children. It checks that the room got a training id,
 * and that the panel's title and its second child's text match the community data the backend
 * returns.
 */
package com.ke.training.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.ke.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The training room starts a session on the backend stand-in and shows the session's community panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingRoomActivityTest {

    @Test
    public void trainingRoomShowsTheCommunityPanelOfItsSession() throws Exception {
        // The server runs before the activity is built, so any request the room sends during setup
        // or afterwards has a server to reach.
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingRoomActivity.class)
                .putExtra(TrainingRoomActivity.EXTRA_BUSINESS, "sale")
                .putExtra(TrainingRoomActivity.EXTRA_CITY_CODE, "110000")
                .putStringArrayListExtra(TrainingRoomActivity.EXTRA_ENTITY_IDS, new ArrayList<>(Collections.singletonList("H1")))
                .putExtra(TrainingRoomActivity.EXTRA_UCID, "1000");
        ActivityController<TrainingRoomActivity> controller = Robolectric.buildActivity(TrainingRoomActivity.class, intent).setup();
        TrainingRoomActivity room = controller.get();

        LinearLayout content = null;
        // Polls up to 250 rounds with 20 ms sleeps, about 5 seconds. The result is delivered
        // asynchronously and posted to the main looper, which Robolectric only runs when idle() is
        // called.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            content = room.findViewById(R.id.ll_content);
            if (content != null && content.getChildCount() > 0) break;
            Thread.sleep(20);
        }
        assertNotNull(room.getTrainId());
        assertNotNull(content);
        // The text line is read from child 1 below, so fewer than two children would make that
        // lookup fail.
        assertTrue(content.getChildCount() >= 2);
        // The title sits in the same parent as ll_content, so it is found through the parent
        // rather than inside content.
        TextView title = (TextView) ((android.view.ViewGroup) content.getParent()).findViewById(R.id.tv_title);
        assertEquals("小区介绍", title.getText().toString());
        assertEquals("绿化率高，人车分流", ((TextView) content.getChildAt(1)).getText().toString());
        // Moves the activity through pause, stop and destroy so its teardown code runs before the
        // test ends.
        controller.pause().stop().destroy();
    }
}
