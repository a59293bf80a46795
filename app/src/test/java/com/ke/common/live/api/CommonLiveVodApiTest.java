/*
 * Walks one viewer question through the Vod endpoints on the local backend. A viewer requires a
 * house Vod, which starts unanswered, and the anchor starts it. The anchor's list then shows it as
 * answering. Ending it succeeds once and is refused with errno 409 the second time.
 */
package com.ke.common.live.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.ke.common.live.business.vod.RequireVodResponse;
import com.ke.common.live.business.vod.StartVodResponse;
import com.ke.common.live.business.vod.VodAnswerEntities;
import com.ke.common.live.business.vod.VodStatus;
import com.ke.common.live.network.service.CommonLiveServiceGenerator;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonLiveVodApiTest {

    @Test
    public void aViewersRequestIsTakenAndEndedByTheAnchor() throws Exception {
        BackendServer.start();
        CommonLiveVodApi api = CommonLiveServiceGenerator.createService(CommonLiveVodApi.class);

        Result<RequireVodResponse> required = await(api.requireHouseVod("vod-room", 1, "house-9"));
        assertEquals(0, required.errno);
        // The question id returned here is the handle that every later start and end call uses.
        long questionId = required.data.getQuestionId();
        assertEquals(VodStatus.UNANSWERED, required.data.getStatus());

        Result<StartVodResponse> started = await(api.startVod("vod-room", questionId));
        assertEquals(0, started.errno);
        Result<VodAnswerEntities> anchorList = await(api.getAnchorVodList("vod-room"));
        // The room holds only this one question, so the first entry of the anchor list is the one
        // just started.
        assertEquals(VodStatus.ANSWERING, anchorList.data.getList().get(0).getStatus());

        assertEquals(0, await(api.endVod("vod-room", questionId)).errno);
        // A second end on the same question gets errno 409, so ending is not repeatable.
        assertEquals(409, await(api.endVod("vod-room", questionId)).errno);
    }

    /**
     * Stores whatever entity onResponse delivers, so a null entity keeps the loop waiting. The
     * wait is up to 1000 rounds of 20 ms, about 20 s.
     */
    private static <T> Result<T> await(HttpCall<Result<T>> call) throws InterruptedException {
        AtomicReference<Result<T>> out = new AtomicReference<>();
        call.enqueue(new LiveCallbackAdapter<Result<T>>() {
            @Override
            public void onResponse(Result<T> entity, Response<?> response, Throwable throwable) {
                // super.onResponse runs first so the adapter's own handling still happens before
                // the entity is recorded.
                super.onResponse(entity, response, throwable);
                out.set(entity);
            }
        });
        for (int i = 0; i < 1000 && out.get() == null; i++) {
            Thread.sleep(20);
            // idle runs everything already queued on the paused main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out.get();
    }
}
