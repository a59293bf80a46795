// Stand-in for the Tencent LiteAV VOD player com.tencent.rtmp.TXVodPlayer (native decoder, not served by Maven).
// It decodes nothing: a start with a url reports "play begin" (2004) and counts as playing until paused or
// stopped; no url answers -1. Times are those it was told.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private boolean playing;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private float rate = 1f;
    private float position;
    private int bitrateIndex = -1;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }
    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setConfig(TXVodPlayConfig config) { this.config = config; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setLoop(boolean loop) { this.loop = loop; }
    public boolean isLoop() { return loop; }
    public void setMute(boolean mute) { this.mute = mute; }
    public void setRate(float rate) { this.rate = rate; }
    /**
     * Render mode, rotation, mirror and volume are ignored in this stub, while the SDK player
     * applies them to picture and sound.
     */
    public void setRenderMode(int mode) { }
    public void setRenderRotation(int rotation) { }
    public void setMirror(boolean mirror) { }
    public void setAudioPlayoutVolume(int volume) { }
    public void setStartTime(float pos) { position = pos; }
    public boolean setRequestAudioFocus(boolean request) { return request; }
    public void enableAdjustDecode(boolean enable) { }
    public boolean enableHardwareDecode(boolean enable) { return false; }
    public void setStringOption(String key, Object value) { }
    public int getBitrateIndex() { return bitrateIndex; }
    public void setBitrateIndex(int index) { bitrateIndex = index; }
    /**
     * Durations and sizes are always 0 in this stub, where the SDK player reports those of the
     * loaded video.
     */
    public float getPlayableDuration() { return 0f; }
    public float getBufferDuration() { return 0f; }
    public float getDuration() { return 0f; }
    public float getCurrentPlaybackTime() { return position; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
    public boolean isPlaying() { return playing; }

    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        position = 0f;
        playing = autoPlay;
        final Bundle param = new Bundle();
        param.putString("EVT_MSG", "play begin");
        // Posted to the main looper, so the listener hears of the start after this call returns;
        // loading and progress events, which the SDK player sends, never come.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public void pause() { playing = false; }
    public void resume() { playing = true; }
    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        return 0;
    }
    public void seek(float time) { position = time; }
    public void seek(int time) { position = time; }
}
