// Stand-in for the Tencent LiteAV live player com.tencent.rtmp.TXLivePlayer (the class Maven's LiteAVSDK_TRTC
// serves plays through TXLivePlayerJni, native code that cannot load on a JVM). It decodes nothing: a start
// with a url whose form fits the play type (rtmp:// for RTMP, http(s) .flv for FLV, .m3u8 for HLS) reports
// "connected" (2001) and "play begin" (2004) to the play listener and counts as playing until paused or
// stopped; no url answers -1, a url of another form -2. The view and settings are taken; nothing is drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LIVE_HLS = 7;

    public interface ITXAudioVolumeEvaluationListener { void onAudioVolumeEvaluationNotify(int volume); }
    public interface ITXSnapshotListener { void onSnapshot(Bitmap bitmap); }
    public interface ITXVideoRawDataListener { void onVideoRawDataAvailable(byte[] buf, int width, int height, long timestamp); }
    public interface ITXAudioRawDataListener {
        void onPcmDataAvailable(byte[] buf, long timestamp);
        void onAudioInfoChanged(int sampleRate, int channels, int bits);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) { }
    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }
    public void setPlayerView(TXCloudVideoView view) { }
    public void setSurface(Surface surface) { }
    public void setSurfaceSize(int width, int height) { }
    public void setRenderMode(int mode) { }
    public void setRenderRotation(int rotation) { }
    public boolean enableHardwareDecode(boolean enable) { return false; }
    public void setMute(boolean mute) { }
    public void setVolume(int volume) { }
    public void setAudioRoute(int route) { }
    public void setAudioVolumeEvaluationListener(ITXAudioVolumeEvaluationListener listener) { }
    public void enableAudioVolumeEvaluation(int intervalMs) { }
    public void callExperimentalAPI(String json) { }
    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) { }
    public void setVideoRawDataListener(ITXVideoRawDataListener listener) { }
    public void setAudioRawDataListener(ITXAudioRawDataListener listener) { }
    /** Nothing is decoded, so nothing can be recorded. */
    public int startRecord(int recordType) { return -1; }
    public int stopRecord() { return -1; }
    /** Nothing is decoded: the snapshot has no frame. */
    public void snapshot(ITXSnapshotListener listener) { if (listener != null) listener.onSnapshot(null); }
    public boolean isPlaying() { return playing; }
    public void pause() { playing = false; }
    public void resume() { playing = url != null; }

    public int startLivePlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        String u = playUrl.toLowerCase();
        boolean fits = playType == PLAY_TYPE_LIVE_RTMP || playType == PLAY_TYPE_LIVE_RTMP_ACC ? u.startsWith("rtmp://")
                : u.startsWith("http") && u.contains(playType == PLAY_TYPE_LIVE_FLV ? ".flv" : ".m3u8");
        if (!fits) {
            return -2;
        }
        url = playUrl;
        playing = true;
        post(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, "connected to " + playUrl);
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        return 0;
    }

    public int switchStream(String playUrl) {
        if (!playing || playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "play begin");
        return 0;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        url = null;
        return 0;
    }

    private void post(int event, String message) {
        final Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(event, param);
            }
        });
    }
}
