package com.ke.live.vrguide.views.bottomFunction.morefunc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.ke.live.basic.utils.ContextHolder;
import com.ke.live.vrguide.R;
import com.ke.live.vrguide.utils.VRGuideParameter;
import com.ke.live.vrguide.viewmodel.VrGuideWorkViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreFunctionLayoutTest {
    @Test
    public void theRoomsToolBarFillsTheMoreFunctionsPanel() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.init(activity.getApplicationContext());
        MoreFunctionLayout panel = new MoreFunctionLayout(activity);
        activity.setContentView(panel);
        VRGuideParameter.INSTANCE.setVrRoomId("room-vr-1");

        new VrGuideWorkViewModel().loadToolBar();
        GridLayout grid = panel.findViewById(R.id.glt_root);
        for (int i = 0; i < 1000 && grid.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(4, grid.getChildCount());
        assertEquals(activity.getString(R.string.btn_main_ctr_text),
                ((TextView) grid.getChildAt(0).findViewById(R.id.tv_function_text)).getText().toString());
    }
}
