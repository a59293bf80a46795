/*
 * Builds a VideoPlayerView in a plain Activity and reads its playing state from the
 * BKVideoBoxController child view. With autoplay on, setting a video source starts playback. A
 * VideoState for the play/pause function then stops it, the way a viewer's player follows the
 * guide's pause.
 */
package com.ke.live.components.widget.videoview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.ke.live.components.R;
import com.ke.live.presenter.bean.VideoInfoBean;
import com.ke.live.presenter.bean.state.VideoState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerViewTest {

    @Test
    public void aViewersVideoPlaysAndRepeatsTheGuidesPause() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView player = new VideoPlayerView(activity);
        BKVideoBoxController controls = player.findViewById(R.id.video_controller);

        // Set before setDataSource, so playback starts as soon as the source is given.
        player.setAutoPlay(true);
        player.setDataSource(new VideoInfoBean(null, "http://localhost/house.mp4"));
        assertTrue(controls.isPlaying());

        player.syncOperation(new VideoState(VideoPlayerView.VIDEO_FUNCTION_PLAY_PAUSE, false, false, 0));
        assertFalse(controls.isPlaying());
    }
}
