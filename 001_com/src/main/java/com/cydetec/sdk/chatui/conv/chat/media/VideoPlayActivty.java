/*
 * Plays a video full screen. The layout's VideoView gets standard playback controls and starts as
 * soon as the url from EXTRA_VIDEO_URL is set.
 */
package com.cydetec.sdk.chatui.conv.chat.media;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;

/** Plays a video message full screen, from the url in the intent. */
public class VideoPlayActivty extends ChatUiBaseActivity {
    public static final String EXTRA_VIDEO_URL = "video_url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_video_play);
        VideoView videoView = findViewById(R.id.chatui_video_view);
        videoView.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // Without the extra, the page opens with an empty player and plays nothing.
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
