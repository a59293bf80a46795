/*
 * Registers a video path with a duration and a run of frames in ShadowMediaMetadataRetriever, then
 * opens CoverDesignByVideoActivity on that path. It waits for the screen to finish loading, checks
 * the layout, and clicks the right title text to reach the crop screen.
 */
package com.prirevio.video.publisher.ui.cover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Choosing the cover from the video's frames: the screen shows the first frame with the strip of frames
 * under it, and 下一步 takes the shown frame to the crop screen. Each view is shown in its own place (PNG
 * under target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverDesignByVideoActivityTest {

    @Test
    public void theFirstFrameIsShownAndGoesToTheCropScreen() throws Exception {
        String video = "/sdcard/DCIM/house.mp4";
        // The shadow serves metadata by path, so no file has to exist at this location.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // Frames are added for i from 0 to MAX_COVER_SIZE inclusive, MAX_COVER_SIZE + 1 in all.
        // Each one sits i seconds in, given in microseconds: i = 2 is at 2,000,000 with colour
        // rgb(40, 40, 180).
        for (int i = 0; i <= CoverDesignByVideoActivity.MAX_COVER_SIZE; i++) {
            Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(40, 20 * i, 200 - 10 * i));
            ShadowMediaMetadataRetriever.addFrame(video, i * 1000L * 1000L, frame);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoverDesignByVideoActivity.start(from, video);

        CoverDesignByVideoActivity cover = Robolectric.buildActivity(CoverDesignByVideoActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        View next = cover.findViewById(R.id.tv_right_text);
        // The right title text is taken as the sign that loading is done, polling up to 1000
        // rounds of 20 ms.
        for (int i = 0; i < 1000 && next.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra pause and idle let work still posted after the button appears run before the
        // screenshot.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(cover.getWindow(), "CoverDesignByVideoActivity");
        Screens.assertApart(cover.getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.tv_right_text, R.id.iv_cover,
                R.id.ll_cover_container, R.id.tv_local_import);

        next.performClick();
        // The click starts CoverDesignActivity, which receives the shown frame.
        assertEquals(CoverDesignActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
    }
}
