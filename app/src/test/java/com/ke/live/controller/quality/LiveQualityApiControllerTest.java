/*
 * Fetches the quality-check settings for live room live-7 through LiveQualityApiController and
 * polls the main looper until the callback reports. The result is flattened to one string, so a
 * single assertion checks netEnable, netMaxWaitTime and that no error came.
 */
package com.ke.live.controller.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.ke.live.controller.OnCommonCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveQualityApiControllerTest {
    @Test
    public void aRoomsQualityCheckSettingsArrive() throws Exception {
        BackendServer.start();
        List<String> results = new ArrayList<>();
        new LiveQualityApiController().fetchLiveQualityParams("live-7", new OnCommonCallback<LiveQualityParams>() {
            @Override
            public void onSuccess(LiveQualityParams data) {
                results.add("net " + data.netEnable + " wait " + data.netMaxWaitTime);
            }

            @Override
            public void onError(int errno, String msg) {
                results.add("error " + errno);
            }
        });
        // At most 1000 rounds of 20 ms; the loop stops as soon as either callback has added its
        // line.
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Expects netEnable 1 and netMaxWaitTime 10000; an error would show as "error <errno>"
        // instead.
        assertEquals("[net 1 wait 10000]", results.toString());
    }
}
