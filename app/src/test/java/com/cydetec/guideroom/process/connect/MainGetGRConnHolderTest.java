/*
 * Checks that MainGetGRConnHolder, used from the main process, reads values that the guide-room
 * side registered on ProcessDataProvider, reaching them through GRProcessService's binder.
 * Robolectric runs everything in one process. So the test creates the service, takes its onBind
 * binder and tells the shadow application to hand that binder to any bindService for the
 * component. The value is registered before init, so the holder's first query already sees it.
 */
package com.cydetec.guideroom.process.connect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.cydetec.guideroom.process.constant.ConstantServer;
import com.cydetec.guideroom.process.service.GRProcessService;
import com.prirevio.process.provider.ProcessDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The main process asks the guide room's process over the AIDL bus: the holder binds GRProcessService
 * (manifest, process ":guideroom") and reads what the guide room registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainGetGRConnHolderTest {

    @Test
    public void mainProcessReadsTheGuideRoomState() {
        Application app = RuntimeEnvironment.getApplication();
        GRProcessService service = Robolectric.buildService(GRProcessService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, GRProcessService.class));
        // Without this mapping, bindService in Robolectric would never connect the holder to the
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GRProcessService.class), binder);
        ProcessDataProvider.INSTANCE.registerSubDataProvider(
                Collections.<Integer, Object>singletonMap(ConstantServer.GUIDE_ROOM_GET_IS_CONNECT, true));

        MainGetGRConnHolder holder = MainGetGRConnHolder.Companion.init(app);
        // Idling delivers the service connection, which is queued on the main looper, before the
        // holder is queried.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(holder.getMsgBoolean(ConstantServer.GUIDE_ROOM_GET_IS_CONNECT));
        // This key was never registered, so it reads back as false.
        assertFalse(holder.getMsgBoolean(ConstantServer.GUIDE_ROOM_GET_ACTIVITY_COUNT_IN_MAIN_PROCESS));
    }
}
