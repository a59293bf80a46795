/*
 * Starts the local backend, asks the manager for all experiments through a listener, and then
 * spins until the listener's list arrives or about 3 s pass. It checks that three experiments came
 * back and that the sensor switch in ABTestUtil matches whether the cached entry for
 * "ab-test-exp-445" is in its group 0.
 */
package com.cydetec.common.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.cydetec.alliance.util.ABTestUtil;
import com.cydetec.backend.BackendServer;
import com.cydetec.common.abtest.internal.NewAbBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ABTestManagerTest {

    @Test
    public void experimentsFromTheServerDecideTheAppsSwitches() throws Exception {
        BackendServer.start();
        // Holds the list across threads; null means the success callback has not fired yet.
        final AtomicReference<List<NewAbBeans>> received = new AtomicReference<>();
        ABTestManager.with(RuntimeEnvironment.getApplication()).setListener(new ABCallback() {
            @Override
            public void onABTestReceived(List<NewAbBeans> abBeans) {
                received.set(abBeans);
            }

            // Errors are ignored here, so a failed fetch shows up as the null assertion after the
            // loop.
            @Override
            public void onError(String errorCode) {
            }
        }).getAllABTest(true);
        // Each round sleeps 10 ms and then idles the main looper so callbacks posted to main can
        // run; 300 rounds bound the wait.
        for (int i = 0; i < 300 && received.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertNotNull(received.get());
        assertEquals(3, received.get().size());
        NewAbBeans sensor = ABTestManager.with(RuntimeEnvironment.getApplication()).getSingleABTestFromCache("ab-test-exp-445");
        assertEquals(sensor.subGroup.equals("ab-test-exp-445-group-0"), ABTestUtil.isOpenSensor());
    }
}
