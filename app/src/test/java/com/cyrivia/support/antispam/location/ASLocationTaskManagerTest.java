/*
 * Simulates a GPS fix at 39.9, 116.3 on the shadow LocationManager, then starts
 * ASLocationTaskManager with a listener. It then starts the manager a second time with null. The
 * listener must see exactly one start call and one successful fix. The BDLocation it receives must
 * carry the simulated coordinates.
 */
package com.cyrivia.support.antispam.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The anti-fraud SDK's location task: each listener that starts it gets one fix of the device's
 * position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ASLocationTaskManagerTest {

    @Test
    public void eachListenerGetsOneFix() {
        Application app = RuntimeEnvironment.getApplication();
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(39.9);
        gps.setLongitude(116.3);
        // The fix is set on the shadow before the manager starts, so it is already there when the
        // task asks.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(gps);

        List<String> got = new ArrayList<>();
        OnASLocationReceiveListener listener = new OnASLocationReceiveListener() {
            @Override
            public void onLocationStart() {
                got.add("start");
            }

            @Override
            public void onReceiveLocation(BDLocation location, boolean isSuccess) {
                got.add(location.getLongitude() + "," + location.getLatitude() + " " + isSuccess);
            }
        };
        ASLocationTaskManager manager = ASLocationTaskManager.newInstance(app);
        manager.start(listener);
        // Idling lets the task's posted work deliver the fix to the listener.
        shadowOf(Looper.getMainLooper()).idle();
        // the listener was told once and is gone: a second request does not reach it
        manager.start(null);
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries only: a fix reaching the first listener from the null start would add a
        // third.
        assertEquals(2, got.size());
        assertEquals("start", got.get(0));
        // The listener prints longitude first, then latitude, then the success flag.
        assertEquals("116.3,39.9 true", got.get(1));
    }
}
