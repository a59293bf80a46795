/*
 * Opens SimpleVideoPreviewActivity through Companion.start with a device path, then replays the
 * intent Robolectric recorded into the activity. It checks the title bar's layout and text and the
 * pause icon's visibility.
 */
package com.prirevio.video.publisher.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A video picked in the album opens in the simple preview, which starts playing it (no pause icon). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleVideoPreviewActivityTest {

    @Test
    public void pickedVideoStartsPlaying() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleVideoPreviewActivity.Companion.start(from, "/sdcard/DCIM/clip.mp4");
        Intent started = shadowOf(from).getNextStartedActivity();

        // visible() attaches the window so views are laid out before the capture and position
        // checks. The idle after it runs work the screen posted while starting.
        SimpleVideoPreviewActivity preview = Robolectric.buildActivity(SimpleVideoPreviewActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(preview.getWindow(), "SimpleVideoPreviewActivity");
        Screens.assertApart(preview.getWindow(), R.id.iv_title_back, R.id.tv_title_text);
        assertEquals("视频预览", ((TextView) preview.findViewById(R.id.tv_title_text)).getText().toString());
        // GONE, not INVISIBLE, is required, so the icon must be out of the layout rather than
        // merely hidden.
        assertEquals(View.GONE, preview.findViewById(R.id.iv_pause).getVisibility());
    }
}
