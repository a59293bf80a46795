package com.cydetec.alliance.anfang.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.cydetec.alliance.anfang.bus.CaptureManager;
import com.cydetec.alliance.anfang.recordUtils.utils.CaptureForegroundService;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * While evidence is being captured, the app going to the background starts the capture's
 * foreground service (with the context the host gave the base library at start), and coming back
 * stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLifecycleCallbackTest {

    @After
    public void stopCapturing() {
        CaptureManager.getInstance().setState(CaptureManager.STATE_IDLE);
    }

    @Test
    public void capturingInTheBackgroundRunsTheForegroundService() {
        Application app = RuntimeEnvironment.getApplication();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000005";
        ConfigSpUtils.saveAgentInfoVo(agent);
        app.registerActivityLifecycleCallbacks(BackgroundLifecycleCallback.getInstance());
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        // coming to the foreground closes the service, whether or not it runs
        assertEquals(CaptureForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        CaptureManager.getInstance().setState(CaptureManager.STATE_CAPTURING);

        page.pause().stop();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaptureForegroundService.class.getName(), started.getComponent().getClassName());

        page.start().resume();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(CaptureForegroundService.class.getName(), stopped.getComponent().getClassName());
    }
}
