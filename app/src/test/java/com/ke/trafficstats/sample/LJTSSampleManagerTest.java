/*
 * Stores a sample plan in the backend, has LJTSSampleManager fetch it through
 * getSampleNetStatsInfo, then asks shouldIntercept about URLs. The plan's list type and its single
 * listed URL decide the answers. The second test fetches twice with the same manager, and the
 * later plan's list type must be the one in effect.
 */
package com.ke.trafficstats.sample;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.HostEndpoints;
import com.cydetec.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The sampled network stats: the sample plan comes from the backend, and a sampled device then
 * collects every request but those on the plan's black list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LJTSSampleManagerTest {

    @Test
    public void sampledDeviceSkipsTheBlackListedUrls() throws Exception {
        BackendServer.start();
        LJTSSampleManager manager = LJTSSampleManager.getInstance(RuntimeEnvironment.getApplication());
        fetchPlan(manager, "black");

        // With the log URL on a black list, the house-list URL is intercepted, while the upload
        // URL, which begins with the listed entry, is not.
        assertTrue(manager.shouldIntercept(new URL("https://api.example/house/list?page=1")));
        assertFalse(manager.shouldIntercept(new URL("https://api.example/log/upload")));
    }

    @Test
    public void aNewPlanReplacesTheOneInUse() throws Exception {
        BackendServer.start();
        LJTSSampleManager manager = LJTSSampleManager.getInstance(RuntimeEnvironment.getApplication());
        fetchPlan(manager, "black");
        // Under the black list, a house URL without a query is intercepted too.
        assertTrue(manager.shouldIntercept(new URL("https://api.example/house/list")));

        // The same entry as a white list leaves the house URL outside the list, so it is no longer
        // intercepted.
        fetchPlan(manager, "white");
        assertFalse(manager.shouldIntercept(new URL("https://api.example/house/list")));
    }

    /**
     * Writes the plan under the same key each time, with monitor on, rate 100 and one listed URL,
     * then requests it. It waits up to 1000 rounds of 20 ms, idling the main looper each round,
     * for the callback, and fails if none arrives.
     */
    private static void fetchPlan(LJTSSampleManager manager, String listType) throws Exception {
        Map<String, Object> instruction = new LinkedHashMap<>();
        instruction.put("monitor", true);
        instruction.put("urlListType", listType);
        instruction.put("urlList", Collections.singletonList("https://api.example/log"));
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("rate", 100);
        plan.put("expire", 600);
        plan.put("instruction", instruction);
        Store.put(HostEndpoints.TRAFFIC_SAMPLE, "plan", plan);
        // The callback may run on another thread, so its result is handed over through an
        // AtomicReference.
        final AtomicReference<LJSampleBean> answer = new AtomicReference<>();
        manager.getSampleNetStatsInfo(new LJSampleCallback() {
            @Override
            public void onSampleResult(LJSampleBean data) {
                answer.set(data);
            }
        });
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer.get());
    }
}
