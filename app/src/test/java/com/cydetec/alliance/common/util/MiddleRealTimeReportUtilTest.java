/*
 * Starts the local BackendServer, builds MiddleReportApi through ServiceGenerator and sends
 * start-ad click reports for two order codes, awaiting each one by polling. Counts are kept per
 * order code: two reports for AD-TEST-7 give 2, and a first report for AD-TEST-8 gives 1. The
 * Result's data arrives as a generic Map, so the count compares as a Double such as 2.0.
 */
package com.cydetec.alliance.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/**
 * The start ad's click report goes through ServiceGenerator and HttpCall to the backend stand-in,
 * and the callback hears the backend's count of clicks on that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiddleRealTimeReportUtilTest {

    @Test
    public void clickReportAnswersTheOrdersClickCount() throws Exception {
        BackendServer.start();
        MiddleRealTimeReportUtil.MiddleReportApi api = ServiceGenerator.createService(MiddleRealTimeReportUtil.MiddleReportApi.class);

        // The first answer is ignored; this report only raises AD-TEST-7's count to 1.
        report(api, "AD-TEST-7");
        Result second = report(api, "AD-TEST-7");

        assertEquals(0, second.errno);
        assertEquals(2.0, ((Map<?, ?>) second.data).get("clickCount"));
        // A different order code starts at its own count of 1, so counts are not shared between
        // orders.
        assertEquals(1.0, ((Map<?, ?>) report(api, "AD-TEST-8").data).get("clickCount"));
    }

    private static Result report(MiddleRealTimeReportUtil.MiddleReportApi api, String orderCode) throws InterruptedException {
        final AtomicReference<Result> answer = new AtomicReference<>();
        // The callback is built with null; the override lets the adapter handle the response
        // first, then records the result for the polling loop.
        api.appClickReport(orderCode, MiddleRealTimeReportUtil.MODULETYPE_START_AD).enqueue(new LinkCallbackAdapter<Result>(null) {
            @Override
            public void onResponse(Result result, Response<?> response, Throwable throwable) {
                super.onResponse(result, response, throwable);
                answer.set(result);
            }
        });
        // Polls up to 1000 times, 20 ms apart (about 20 seconds), idling the main looper each
        // round so a callback posted to the main thread can run.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if no answer arrived in the polling window, instead of handing null to the
        // assertions.
        assertNotNull(answer.get());
        return answer.get();
    }
}
