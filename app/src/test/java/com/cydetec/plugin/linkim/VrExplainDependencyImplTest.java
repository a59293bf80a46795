/*
 * A Robolectric test checks that VrExplainDependencyImpl, after init, uploads an audio file under
 * the key it is given and reports the server's JSON answer through VrUploadDependency.doCallback.
 * The test writes a small file, calls uploadAudioRecord, and polls until the callback fires,
 * idling the main looper between sleeps so that callbacks posted there can run.
 */
package com.cydetec.plugin.linkim;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydetec.backend.BackendServer;
import com.cydetec.common.vr.dependency.VrExplainDependency;
import com.cydetec.common.vr.dependency.VrUploadDependency;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VrExplainDependencyImplTest {

    @Test
    public void anExplanationRecordingIsUploadedUnderItsKey() throws Exception {
        // The backend server must be running before the upload is made.
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        File take = new File(app.getCacheDir(), "explain-living-room.m4a");
        try (FileOutputStream out = new FileOutputStream(take)) {
            // The file holds 27 bytes, because the sentence is 27 ASCII characters at one byte
            // each in UTF-8; the size check at the end expects that count.
            out.write("the living room faces south".getBytes(StandardCharsets.UTF_8));
        }
        VrExplainDependency explain = new VrExplainDependencyImpl(false);
        explain.init(app);

        AtomicReference<String> result = new AtomicReference<>();
        explain.uploadAudioRecord("https://api.example/vr/audio/upload", "tour-7-living-room", take.getPath(),
                new VrUploadDependency() {
                    public String getToken() { return "agent-token"; }
                    public String getCookie() { return ""; }
                    // compareAndSet keeps only the first answer, so a later callback cannot
                    // overwrite what the test checks.
                    public void doCallback(int method, String r) { result.compareAndSet(null, r); }
                    public void onError(int errorCode) { }
                    public void onSuccess() { }
                });
        // The loop runs at most 300 rounds of 10 ms, about 3 s, and stops as soon as an answer is
        // stored.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        JSONObject answer = new JSONObject(result.get());
        assertEquals(0, answer.getInt("code"));
        // The upload's own fields sit three levels down, under data, then response, then data.
        JSONObject data = answer.getJSONObject("data").getJSONObject("response").getJSONObject("data");
        assertEquals("tour-7-living-room", data.getString("uploadKey"));
        assertEquals(27, data.getInt("size"));
    }
}
