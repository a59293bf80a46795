/*
 * Shows that loading the toolbar through VrGuideWorkViewModel fills a MoreFunctionLayout's grid
 * with four buttons, with the main-control button first. It also checks that tapping that button
 * gives its icon a colour different from the next button's. The view model is never handed the
 * panel; the grid fills after the room id is set on VRGuideParameter. Polling the main looper
 * carries the background request through to the posted UI update.
 */
package com.ke.live.vrguide.views.bottomFunction.morefunc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.GridLayout;
import android.widget.TextView;

import com.cydetec.backend.BackendServer;
import com.ke.live.WindowShot;
import com.ke.live.basic.utils.ContextHolder;
import com.ke.live.vrguide.R;
import com.ke.live.vrguide.utils.VRGuideParameter;
import com.ke.live.vrguide.viewmodel.VrGuideWorkViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MoreFunctionLayoutTest {
    @Test
    public void theRoomsToolBarFillsTheMoreFunctionsPanel() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ContextHolder receives the application context before the panel is built or any request
        // runs.
        ContextHolder.init(activity.getApplicationContext());
        MoreFunctionLayout panel = new MoreFunctionLayout(activity);
        activity.setContentView(panel);
        // The room id is set before loadToolBar, which runs next.
        VRGuideParameter.INSTANCE.setVrRoomId("room-vr-1");

        new VrGuideWorkViewModel().loadToolBar();
        GridLayout grid = panel.findViewById(R.id.glt_root);
        // Waits up to 1000 rounds of 20 ms (about 20 s), idling the main looper each round so the
        // grid update can run. It stops as soon as the grid has any child.
        for (int i = 0; i < 1000 && grid.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The first label is compared with the main-control string resource, not a literal, so it
        // holds under any locale.
        assertEquals(4, grid.getChildCount());
        assertEquals(activity.getString(R.string.btn_main_ctr_text),
                ((TextView) grid.getChildAt(0).findViewById(R.id.tv_function_text)).getText().toString());

        // Tapping the main control selects it: its icon no longer looks like the other buttons'.
        View mainControl = grid.getChildAt(0);
        mainControl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WindowShot.save(activity.getWindow().getDecorView(), "MoreFunctionLayout");
        // Compares the tapped icon's colour with the second button's; equal colours mean the
        // selection never reached the icon.
        assertNotEquals(iconColour(grid.getChildAt(1)), iconColour(mainControl));
    }

    /**
     * getCurrent() resolves a state-list drawable to the drawable for the state in effect. The
     * cast requires that drawable to be a GradientDrawable with a colour set, and the default
     * colour of its list is returned.
     */
    private static int iconColour(View button) {
        ImageView icon = button.findViewById(R.id.iv_function_image);
        return ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor();
    }
}
