/*
 * Runs the voiceprint registration flow under Robolectric. startVprSDK launches
 * RegisterVPRActivity, which the test builds from the captured intent. A fake AudioRecord source
 * feeds a synthetic voice, a click on the record button starts recording, and awaitAnswer pumps
 * the main looper. It stops when the shared callback fills the one-slot answer array or when the
 * state label shows an expected text. The tests cover the sentence shown, a registration kept by
 * the backend, and a silent reading that gets one retry and then fails.
 */
package com.ke.sdk.speech.vpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cydetec.alliance.R;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.SpeechEndpoints;
import com.cydetec.backend.Store;
import com.ke.sdk.speech.vpr.bean.VprResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * Starting the voiceprint SDK opens the registration page with the sentence to read; what the
 * microphone records of the reading is registered by the voiceprint service and answered to the
 * config's callback. A reading the service's noise check refuses may be recorded again as often as
 * the config allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VprManagerTest {

    /** What the callback was answered: a VprResultBean, or "code: message". */
    private final Object[] answer = new Object[1];

    /**
     * Both outcomes write the same slot, so null means no answer yet, and a later answer would
     * overwrite an earlier one.
     */
    private final VprCallback callback = new VprCallback() {
        @Override
        public void onSuccess(VprResultBean result) {
            answer[0] = result;
        }

        @Override
        public void onFail(int code, String msg) {
            answer[0] = code + ": " + msg;
        }
    };

    /** The microphone hears a 220 Hz voice for voiceSeconds, then quiet. */
    private static void microphoneHears(double voiceSeconds) {
        // The sample counter lives in the source, so the signal runs on across successive reads
        // instead of restarting with each buffer.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++, sample++) {
                    // At the 16000 samples per second assumed here, 2.5 s gives 40000 voiced
                    // samples, and every later sample is 0. Each voiced sample is a 220 Hz sine of
                    // amplitude 8000, which fits in a short. For example, sample 18 gives
                    // 8000·sin(1.555) ≈ 8000.
                    data[offset + i] = sample < voiceSeconds * 16000
                            ? (short) (8000 * Math.sin(2 * Math.PI * 220 * sample / 16000.0)) : 0;
                }
                // Reports every request as completely filled, so reads never come back short.
                return size;
            }
        });
    }

    /**
     * startVprSDK only starts an activity. The intent is taken from the shadow application and
     * checked to target RegisterVPRActivity, and setup() then builds the page so its views exist.
     */
    private static RegisterVPRActivity start(VprConfig config) {
        Application app = RuntimeEnvironment.getApplication();
        VprManager.getInstance().startVprSDK(app, config);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterVPRActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterVPRActivity.class, started).setup().get();
    }

    /** Runs the recording thread, the service and the main thread until the callback is answered (up to 20 s). */
    private void awaitAnswer(RegisterVPRActivity page, String stateWhileWaiting) throws InterruptedException {
        TextView state = page.findViewById(R.id.vpr_state);
        for (int i = 0; i < 1000 && answer[0] == null && !state.getText().toString().equals(stateWhileWaiting); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void startOpensTheRegistrationPageWithTheSentence() {
        // No callback or microphone is needed, since this test only checks the text shown.
        VprConfig config = new VprConfig.Builder().readText("今天天气很好，适合看房").userCode("u-1").build();
        RegisterVPRActivity page = start(config);
        assertEquals("今天天气很好，适合看房", ((TextView) page.findViewById(R.id.vpr_read_text)).getText().toString());
    }

    @Test
    public void readingIsRecordedRegisteredAndAnswered() throws Exception {
        BackendServer.start();
        // RECORD_AUDIO is granted before the page starts, so recording is not blocked by the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphoneHears(2.5);
        VprConfig config = new VprConfig.Builder().readText("今天天气很好，适合看房").userCode("u-2")
                .applicationId("vpr-test-1").noiseDecStayTime(1).RecordTestLevel(2).vprCallback(callback).build();
        RegisterVPRActivity page = start(config);

        page.findViewById(R.id.vpr_record).performClick();
        awaitAnswer(page, null);

        assertTrue(String.valueOf(answer[0]), answer[0] instanceof VprResultBean);
        VprResultBean result = (VprResultBean) answer[0];
        assertEquals("u-2", result.userid);
        assertEquals("vpr-test-1", result.applicationId);
        // The voiced duration must match the 2.5 s of sine that microphoneHears feeds.
        assertEquals(2.5, result.voicedDuration, 0.05);
        // the recording went on until a second of quiet
        assertEquals(3.5, result.duration, 0.15);
        assertTrue(page.isFinishing());
        // The backend keeps the voiceprint under the user code, and its id must match the one
        // returned to the callback.
        Map<String, Object> kept = Store.get(SpeechEndpoints.VOICEPRINTS, "u-2");
        assertNotNull(kept);
        assertEquals(result.voiceprintId, kept.get("voiceprintId"));
    }

    @Test
    public void quietReadingIsRecordedAgainThenRefused() throws Exception {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Zero voice seconds makes every sample 0, so the recording holds no voice at all.
        microphoneHears(0);
        VprConfig config = new VprConfig.Builder().readText("今天天气很好，适合看房").userCode("u-3")
                .noiseDecStayTime(1).noiseDecRetryTimes(1).vprCallback(callback).build();
        RegisterVPRActivity page = start(config);
        String retry = "环境噪声过大或没有检测到人声，请到安静的地方重新录音（还可重录 1 次）";

        page.findViewById(R.id.vpr_record).performClick();
        // The first refused reading gives no callback; the page shows the retry text and
        // re-enables the record button.
        awaitAnswer(page, retry);
        assertEquals(null, answer[0]);
        assertEquals(retry, ((TextView) page.findViewById(R.id.vpr_state)).getText().toString());
        assertTrue(page.findViewById(R.id.vpr_record).isEnabled());

        page.findViewById(R.id.vpr_record).performClick();
        // The second silent reading uses up the retry, so onFail receives ERROR_NOISE with its
        // message, written as "code: message", and the page finishes.
        awaitAnswer(page, null);
        assertEquals(VprCallback.ERROR_NOISE + ": 环境噪声过大或没有检测到人声", answer[0]);
        assertTrue(page.isFinishing());
    }
}
