package com.prirevio.video.publisher.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cydetec.backend.BackendServer;
import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.model.net.Result;
import com.prirevio.video.publisher.repository.VideoPublisherServiceGenerator;
import com.prirevio.video.publisher.repository.api.IVideoPublisherApi;
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Editing a published video by its contentId: the edit screen fetches the video's info from the backend
 * stand-in and fills in its description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishEditActivityTest {

    @Test
    public void editByContentIdShowsTheSavedDescription() throws Exception {
        BackendServer.start();
        BKVideoPublishGlobalParameter.prirevioId = "B-7";
        IVideoPublisherApi api = VideoPublisherServiceGenerator.createService(IVideoPublisherApi.class);
        Map<String, String> form = new HashMap<>();
        form.put("prirevioId", "B-7");
        form.put("videoUrl", "https://media.example/v/7.mp4");
        form.put("summary", "南北通透两居");
        form.put("cityId", "110000");
        Result<Object> saved = api.publishVideo(form).blockingGet();
        String contentId = String.valueOf(((Map<?, ?>) saved.getData()).get("contentId"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PublishEditActivity.Companion.gotoPage(from, contentId);
        Intent started = shadowOf(from).getNextStartedActivity();
        PublishEditActivity edit = Robolectric.buildActivity(PublishEditActivity.class, started).setup().get();
        EditText desc = edit.findViewById(R.id.edit_video_desc);
        for (int i = 0; i < 1000 && desc.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("南北通透两居", desc.getText().toString());
    }
}
