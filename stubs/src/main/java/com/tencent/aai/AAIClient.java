/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: the recognizer client. There is no speech cloud here, so nothing is
 * recognized: a start records from the request's audio source until stop or cancel; stop then
 * reports the end of the recording and an empty result, cancel reports nothing. */
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;

/**
 * Allows at most one recording at a time, and the recording never yields recognized speech. The
 * timeout listener and configuration given to startAudioRecognize are ignored, so no silence
 * timeout is ever reported. The state listener hears only the start and stop of recording, never
 * volume or voice-flow events. The Tencent SDK, by contrast, sends the audio to its speech cloud,
 * reports those events while recording and applies the configuration's silence detection.
 */
public class AAIClient {
    private final Object lock = new Object();
    private Running running;

    public AAIClient(Context context, int appId, int projectId, String secretId, AbsCredentialProvider provider)
            throws ClientException {
        if (context == null || provider == null) {
            throw new ClientException("context and credential provider are required");
        }
    }

    /** Starts recording for request; returns at once, the audio is read on a thread of its own. */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener,
                                    AudioRecognizeTimeoutListener timeoutListener,
                                    AudioRecognizeConfiguration configuration) throws Exception {
        PcmAudioDataSource source = request.getPcmAudioDataSource();
        Running r;
        synchronized (lock) {
            if (running != null) {
                throw new ClientException("a recognition is running");
            }
            source.start();
            r = new Running(request, source, resultListener, stateListener);
            running = r;
        }
        if (stateListener != null) {
            stateListener.onStartRecord(request);
        }
        r.start();
    }

    /** Ends the recording of requestId; the result listener hears an empty result. */
    public boolean stopAudioRecognize(int requestId) {
        Running r = take(requestId);
        if (r == null) {
            return false;
        }
        r.finish(true);
        return true;
    }

    public boolean cancelAudioRecognize(int requestId) {
        Running r = take(requestId);
        if (r == null) {
            return false;
        }
        r.finish(false);
        return true;
    }

    public boolean isAudioRecognizeIdle() {
        synchronized (lock) {
            return running == null;
        }
    }

    public void release() {
        Running r;
        synchronized (lock) {
            r = running;
            running = null;
        }
        if (r != null) {
            r.finish(false);
        }
    }

    private Running take(int requestId) {
        synchronized (lock) {
            if (running == null || (requestId != -1 && running.request.getRequestId() != requestId)) {
                return null;
            }
            Running r = running;
            running = null;
            return r;
        }
    }

    private static final class Running extends Thread {
        final AudioRecognizeRequest request;
        final PcmAudioDataSource source;
        final AudioRecognizeResultListener resultListener;
        final AudioRecognizeStateListener stateListener;
        private volatile boolean reading = true;

        Running(AudioRecognizeRequest request, PcmAudioDataSource source,
                AudioRecognizeResultListener resultListener, AudioRecognizeStateListener stateListener) {
            super("AAIClient-record");
            this.request = request;
            this.source = source;
            this.resultListener = resultListener;
            this.stateListener = stateListener;
        }

        @Override
        public void run() {
            short[] buffer = new short[Math.max(1, source.maxLengthOnceRead())];
            while (reading) {
                if (source.read(buffer, buffer.length) < 0) {
                    break;
                }
            }
        }

        void finish(boolean report) {
            reading = false;
            try {
                join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            source.stop();
            if (report) {
                if (stateListener != null) {
                    stateListener.onStopRecord(request);
                }
                if (resultListener != null) {
                    resultListener.onSuccess(request, "");
                }
            }
        }
    }
}
