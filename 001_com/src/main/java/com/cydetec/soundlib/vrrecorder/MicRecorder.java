package com.cydetec.soundlib.vrrecorder;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

/**
 * Starts and stops a microphone recording into an AAC file (MPEG-4 container), for both
 * recorders of the VR explanation.
 */
final class MicRecorder {
    private static final String TAG = "MicRecorder";

    private MicRecorder() {
    }

    /** A recorder already recording into path, for at most maxDurationMs when that is above 0. */
    static MediaRecorder start(String path, int maxDurationMs) throws IOException {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            if (maxDurationMs > 0) {
                recorder.setMaxDuration(maxDurationMs);
            }
            recorder.prepare();
            recorder.start();
            return recorder;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e;
        }
    }

    static void stop(MediaRecorder recorder) {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "stop", e);
        }
        recorder.release();
    }
}
