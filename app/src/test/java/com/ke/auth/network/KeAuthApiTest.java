/*
 * Exercises the identity-check HTTP API against the local backend. It covers face SDK init, face
 * verification with and without a video part, and the OCR flow. In that flow, a query returns a
 * card only after one is stored for the flow number that OCR init handed out. Every call goes
 * through await, which enqueues the call, keeps only a success body, and pumps the main looper
 * until that body arrives or about 3 s pass.
 */
package com.ke.auth.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetec.backend.AuthEndpoints;
import com.cydetec.backend.BackendServer;
import com.cydetec.backend.Store;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.auth.network.bean.BaseBean;
import com.ke.auth.network.bean.FaceAuthResponse;
import com.ke.auth.network.bean.IDCardInfoResponse;
import com.ke.auth.network.bean.SenseTimeColorInitResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeAuthApiTest {

    /**
     * Returns null if the call fails or times out, because onError leaves the reference empty. A
     * test then stops with a NullPointerException on the first field access rather than on an
     * assertion.
     */
    private static <T> T await(HttpCall<T> call) throws InterruptedException {
        AtomicReference<T> out = new AtomicReference<>();
        call.enqueue(new KeAuthHttpCallback<T>() {
            @Override
            public void onSuccess(@NonNull T t, HttpCall<?> httpCall) {
                out.set(t);
            }

            @Override
            public void onError(Throwable throwable, Response<?> response, HttpCall<?> httpCall) {
            }
        });
        // 300 rounds of 10 ms bound the wait to roughly 3 s. The main looper is idled each round
        // so a callback posted to it can run.
        for (int i = 0; i < 300 && out.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return out.get();
    }

    @Test
    public void faceCheckRunsAgainstTheIdentityService() throws Exception {
        BackendServer.start();
        KeAuthApi api = ServiceGenerator.createService(KeAuthApi.class);

        BaseBean<SenseTimeColorInitResponse> init = await(api.initSenseTimeColorFaceSDK(Collections.singletonMap("bizCode", "loan")));
        // errno 0 marks success. The init reply gives the liveness actions as one comma-separated
        // string.
        assertEquals(0, init.errno);
        assertEquals("BLINK,MOUTH,NOD", init.data.actionList);

        // The video is 4096 zero bytes. The test checks that a video part with content passes and
        // an empty one does not.
        byte[] video = new byte[4096];
        BaseBean<FaceAuthResponse> withVideo = await(api.faceVerify(
                MultipartBody.Part.createFormData("video", "face.mp4", RequestBody.create(video, MediaType.get("video/mp4"))),
                MultipartBody.Part.createFormData("actions", "BLINK"),
                Collections.<String, RequestBody>emptyMap()));
        assertTrue(withVideo.data.passed);
        // Here the video part is a plain form field with an empty value and no file name, so no
        // video content is sent.
        BaseBean<FaceAuthResponse> withoutVideo = await(api.faceVerify(
                MultipartBody.Part.createFormData("video", ""),
                MultipartBody.Part.createFormData("actions", "BLINK"),
                Collections.<String, RequestBody>emptyMap()));
        assertFalse(withoutVideo.data.passed);
    }

    @Test
    public void ocrResultIsTheCardReadInTheFlowTheInitStarted() throws Exception {
        BackendServer.start();
        KeAuthApi api = ServiceGenerator.createService(KeAuthApi.class);
        // The flow number comes from OCR init, so every query below names a flow the backend has
        // started.
        String flow = await(api.initSenseTimeColorOcrSDK(Collections.singletonMap("bizCode", "loan"))).data.bizFlowNo;
        Map<String, String> query = Collections.singletonMap("bizFlowNo", flow);

        // nothing read yet: the app polls again
        BaseBean<IDCardInfoResponse> pending = await(api.querySenseTimeColorOcrResult(query));
        // errno 1 for a started flow with no card yet is distinct from errno 404 for an unknown
        // flow, checked at the end.
        assertEquals(1, pending.errno);
        // the OCR service reports the card it read for the flow
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("name", "张三");
        card.put("idNumber", "110101199001011234");
        card.put("side", "front");
        // The card is keyed by the flow number under the OCR cards endpoint, so only queries for
        // this flow see it.
        Store.put(AuthEndpoints.OCR_CARDS, flow, card);
        BaseBean<IDCardInfoResponse> read = await(api.querySenseTimeColorOcrResult(query));
        assertEquals(0, read.errno);
        assertEquals("张三", read.data.name);
        assertEquals("110101199001011234", read.data.idNumber);
        // a flow no OCR init started has no result
        assertEquals(404, await(api.querySenseTimeColorOcrResult(Collections.singletonMap("bizFlowNo", "F-unknown"))).errno);
    }
}
