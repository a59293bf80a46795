/*
 * Runs one manager instance through two init calls that share a listener, which appends each JSON
 * event it gets. The first init lacks appid and keys and must put an error event at index 0. The
 * second init has a full account, so recording can start and then stop. The test polls between
 * steps instead of assuming how long each takes.
 */
package com.cydetec.audio_recognition.audio_recognition;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Speech recognition through the manager: a request with an incomplete account is refused with an
 * error event; with an account, recording starts and a stop ends it with a "stop" event (the
 * speech cloud is a stand-in here, so the text is empty).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecognitionManagerTest {
    /**
     * CopyOnWriteArrayList lets callbacks on other threads add events while the test thread reads
     * the size and elements.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Builds a fresh map on each call, so the account keys added to one copy never reach the maps
     * passed to start and stop.
     */
    private HashMap<String, String> request() {
        HashMap<String, String> params = new HashMap<>();
        params.put("businessId", "house-note");
        params.put("sessionId", "s-1");
        return params;
    }

    @Test
    public void incompleteAccountIsRefusedAndARecordingEndsWithAStopEvent() throws Exception {
        AudioRecognitionManager manager = AudioRecognitionManager.getInstance();
        AudioRecognitionListener listener = new AudioRecognitionListener() {
            @Override
            public void onAudioRecognize(String json) {
                events.add(json);
            }
        };

        manager.init(RuntimeEnvironment.getApplication(), request(), listener);
        assertTrue(events.get(0), events.get(0).contains("\"label\":\"error\"") && events.get(0).contains("Account error"));

        HashMap<String, String> account = request();
        account.put("appid", "1300000000");
        account.put("projectId", "0");
        account.put("secretId", "id");
        account.put("secretKey", "key");
        account.put("encSecretKey", "enc");
        manager.init(RuntimeEnvironment.getApplication(), account, listener);
        manager.startRecognition(request());
        // Waits up to 100 rounds of 20 ms, about 2 s, for the manager to stop being idle, so stop
        // is sent only once recording has begun.
        for (int i = 0; i < 100 && manager.isAudioIdle(); i++) {
            Thread.sleep(20);
        }
        manager.stopRecognition(request());
        // Polls for up to about 2 s until there are at least two events, the error from the first
        // init being the first.
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(20);
        }
        // Only the latest event is checked, and it must carry the stop label and the session id
        // "s-1" from the request map.
        String last = events.get(events.size() - 1);
        assertTrue(last, last.contains("\"label\":\"stop\"") && last.contains("\"sessionId\":\"s-1\""));
        manager.release();
    }
}
