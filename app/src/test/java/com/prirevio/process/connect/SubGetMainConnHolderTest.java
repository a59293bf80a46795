/*
 * Binds the main process service inside one Robolectric process and checks what
 * SubGetMainConnHolder reads from it. The binder the service returns is registered for its
 * component, so binding from the holder reaches the real service. The values registered in
 * ProcessDataProvider are then read back by key.
 */
package com.prirevio.process.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.prirevio.process.provider.ProcessDataProvider;
import com.prirevio.process.service.MainProcessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * A sub process asks the main process for values over the AIDL bus: the holder binds MainProcessService from
 * the manifest and gets the values the main process registered in ProcessDataProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubGetMainConnHolderTest {

    @Test
    public void subProcessReadsTheMainProcessValues() {
        Application app = RuntimeEnvironment.getApplication();
        MainProcessService service = Robolectric.buildService(MainProcessService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, MainProcessService.class));
        // bindService for this component now hands back this binder, which stands in for the
        // cross-process connection.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainProcessService.class), binder);

        Map<Integer, Object> values = new HashMap<>();
        values.put(600, true);
        values.put(7, "B-1");
        // The values are registered before the holder is created, so they are present whenever the
        // holder first asks.
        ProcessDataProvider.INSTANCE.registerMainDataProvider(values);

        SubGetMainConnHolder holder = SubGetMainConnHolder.Companion.init(app);
        // The service connection callback is posted to the main looper, and idle() delivers it.
        // Without this the holder has no binder when read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(holder.getMsgBoolean(600));
        assertEquals("B-1", holder.getMsgString(7));
        // Key 601 was never registered, and a missing boolean reads as false.
        assertFalse(holder.getMsgBoolean(601));
    }
}
