/*
 * Plays a live stream through TxV1LivePlayerImpl with a TXCloudVideoView attached and a listener
 * that records each play event code. An http address with the RTMP play type gets -2, while an
 * rtmp address gets 0. After the main looper drains, the listener has heard connect success and
 * then play begin. stopPlay then turns isPlaying false.
 */
package com.ke.live.framework.core.video.player.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxV1LivePlayerImplTest {
    @Test
    public void playsALiveStreamAndTellsItsListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> events = new ArrayList<>();
        TxV1LivePlayerImpl player = new TxV1LivePlayerImpl(app);
        player.setPlayerView(new TXCloudVideoView(app));
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                events.add(event);
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });

        // The refused call must record no event, since the list checked below holds only the two
        // events from the accepted play.
        assertEquals(-2, player.startLivePlay("http://play.example.invalid/live/r1.flv", TXLivePlayer.PLAY_TYPE_LIVE_RTMP));
        assertEquals(0, player.startLivePlay("rtmp://play.example.invalid/live/r1", TXLivePlayer.PLAY_TYPE_LIVE_RTMP));
        // The events are checked only after idle(), so any that are posted to the main looper have
        // been delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Order matters: connect success must come before play begin.
        assertEquals(Arrays.asList(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, TXLiveConstants.PLAY_EVT_PLAY_BEGIN), events);
        assertTrue(player.isPlaying());

        player.stopPlay(true);
        assertFalse(player.isPlaying());
    }
}
