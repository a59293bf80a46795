/*
 * Initialises LiveInitializer, grants fine location, enables the GPS provider and simulates one
 * location, so the manager has a last location once startCheck runs. With a speed threshold of
 * 1000 and two allowed reminders, the test calls the speed check directly with chosen speeds. It
 * then reads the check state by reflection to confirm it has stopped.
 */
package com.ke.common.live.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ke.common.live.entity.Exhibition;
import com.ke.live.basic.LiveInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The driving check: from the first location fix on, a speed above the threshold reminds (one at
 * the threshold does not), the reminders stop after remindTimesThreshold, and a check starts once.
 * checkSpeed is Kotlin-internal, so it is called by its compiled name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveCheckManagerTest {

    @Test
    public void remindsAboveTheThresholdUntilTheRemindersAreUsedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveInitializer.getInstance().init(app, false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        // The location is simulated before startCheck, so the manager can take it as the last
        // known location when the check starts.
        shadowOf(locationManager).simulateLocation(fix);

        Exhibition.DriveCheckConfig config = new Exhibition.DriveCheckConfig();
        // checkSpeed is called directly below, so these intervals do not drive any of the
        // assertions.
        config.checkInterval = 1;
        config.remindInterval = 5;
        config.speedThreshold = 1000;
        config.remindTimesThreshold = 2;
        final AtomicInteger reminders = new AtomicInteger();
        final AtomicInteger secondListener = new AtomicInteger();
        DriveCheckManager manager = new DriveCheckManager();
        manager.startCheck(config, reminders::incrementAndGet);
        // The second startCheck comes on a manager already checking. Its listener must never be
        // called, so the first listener stays the one notified.
        manager.startCheck(config, secondListener::incrementAndGet);
        // The latitude must match the simulated location to within 1e-9.
        assertEquals(39.9, manager.getMLastLocation$app().getLatitude(), 1e-9);

        // Trace with threshold 1000 and limit 2. Speed 1000 gives 0 reminders and 1001 gives 1.
        // 1500 gives 2, and 2000 adds none because the limit is reached.
        manager.checkSpeed$app(1000);
        assertEquals(0, reminders.get());
        manager.checkSpeed$app(1001);
        assertEquals(1, reminders.get());
        manager.checkSpeed$app(1500);
        manager.checkSpeed$app(2000);
        assertEquals(2, reminders.get());
        assertEquals(0, secondListener.get());
        // mCheckState is private, so it is read by reflection. STOPPED is expected once the
        // reminders are used up.
        Field state = DriveCheckManager.class.getDeclaredField("mCheckState");
        state.setAccessible(true);
        assertEquals(DriveCheckManager.CheckState.STOPPED, state.get(manager));
    }
}
