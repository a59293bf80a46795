package com.ke.crashly.crash.anr;

import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import com.cydetec.backend.BackendServer;
import com.cydetec.backend.LibsEndpoints;
import com.cydetec.backend.Store;
import com.google.gson.JsonObject;
import com.ke.crashly.crash.LJCrashManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;
import java.util.List;

/**
 * A main thread that stops taking its messages is reported: the watchdog, joined to the crash
 * monitor as the host's start joins it (with a short threshold instead of the 5 s default), hands
 * the stalled main thread's stack to the non-fatal error upload once the system lists the process
 * as not responding, and the backend keeps the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LJCANRWatchDogTest.SystemWithAnr.class)
public class LJCANRWatchDogTest {

    @Test
    public void stalledMainThreadIsReported() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LJCANRWatchDog watchDog = new LJCANRWatchDog(app, 200)
                .setANRListener(LJCrashManager.getInstance(app)::handleANR);
        watchDog.start();

        // the paused main looper is not idled: the main thread (this one) takes no message
        String report = null;
        for (long end = System.currentTimeMillis() + 20000; report == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            for (Object upload : Store.table(LibsEndpoints.CUSTOM_ERRORS).values()) {
                JsonObject item = ((JsonObject) upload).getAsJsonArray("data").get(0).getAsJsonObject();
                if ("anr".equals(item.get("tag").getAsString())) {
                    report = item.get("msg").getAsString();
                }
            }
        }
        watchDog.interrupt();
        assertTrue(String.valueOf(report), report != null && report.contains("stalledMainThreadIsReported"));
    }

    /** The system's record of this process as not responding, as it keeps it after an input timeout. */
    @Implements(ActivityManager.class)
    public static class SystemWithAnr extends ShadowActivityManager {
        @Implementation
        protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
            ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
            info.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
            info.pid = Process.myPid();
            info.processName = RuntimeEnvironment.getApplication().getPackageName();
            info.shortMsg = "Input dispatching timed out";
            return Collections.singletonList(info);
        }
    }
}
