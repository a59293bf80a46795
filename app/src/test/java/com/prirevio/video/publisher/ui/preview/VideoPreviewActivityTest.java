/*
 * Hands a PublishVideoBean with only a URL and a summary to VideoPreviewActivity.Companion.start,
 * then builds the activity from the recorded intent. It checks the title bar layout and that the
 * summary reaches the description view.
 */
package com.prirevio.video.publisher.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.PublishVideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A listed video opens full screen in the preview with its description under the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPreviewActivityTest {

    @Test
    public void previewShowsTheVideosDescription() throws Exception {
        PublishVideoBean video = new PublishVideoBean();
        video.setVideoUrl("https://media.example/v/3.mp4");
        video.setSummary("湖景大平层");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The bean travels as an intent extra, so reading the summary back on screen shows it
        // survived the intent.
        VideoPreviewActivity.Companion.start(from, video);
        Intent started = shadowOf(from).getNextStartedActivity();

        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, started).setup().visible().get();
        // Runs work the screen posted while starting, such as binding the bean, before capture.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(preview.getWindow(), "VideoPreviewActivity");
        Screens.assertApart(preview.getWindow(), R.id.iv_title_back, R.id.tv_title_text);
        assertEquals("湖景大平层", ((TextView) preview.findViewById(R.id.tv_house_desc)).getText().toString());
    }
}
