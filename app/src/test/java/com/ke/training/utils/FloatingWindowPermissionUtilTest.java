/*
 * Shows the floating-window permission dialog on a bare FragmentActivity, finds it among the
 * fragment manager's fragments, saves a screenshot and checks that its four texts are visible and
 * laid out. Clicking confirm must start an activity for result with request code 1166 and the
 * overlay-permission settings action for this package. NATIVE graphics and a fixed 360×640 dp
 * xhdpi screen give the views real sizes, which the shown helper relies on.
 */
package com.ke.training.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ke.common.dialog.AlertDialog;
import com.ke.common.live.R;
import com.ke.training.TrainingScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The floating-window permission dialog explains why the training room asks for it; its confirm button opens the
 * system's overlay setting for this app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FloatingWindowPermissionUtilTest {

    @Test
    public void dialogAsksForThePermissionAndOpensTheSetting() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FloatingWindowPermissionUtil.INSTANCE.showRequestPermissionDialog(activity);
        // The dialog fragment is added through a transaction. Idling the main looper lets that
        // transaction run and the dialog lay out before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = null;
        // Scans every fragment and keeps the last AlertDialog, so an AlertDialog added earlier
        // would not be the one picked.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialog) {
                dialog = (AlertDialog) f;
            }
        }
        assertNotNull(dialog);
        // The dialog has its own window, so its decor view is captured rather than the activity's.
        TrainingScreens.save(dialog.getDialog().getWindow().getDecorView(), "TrainingFloatingWindowPermission");
        assertEquals("开启悬浮窗权限", shown(dialog, R.id.tv_title));
        // The content is compared with the training module's string resource rather than a
        // literal; the view ids come from com.ke.common.live.R.
        assertEquals(activity.getString(com.ke.training.R.string.train_guide_room_floating_window_permission_content),
                shown(dialog, R.id.tv_content));
        assertEquals("取消", shown(dialog, R.id.tv_cancel));
        assertEquals("确定", shown(dialog, R.id.tv_confirm));

        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivityForResult returns null when nothing was started, and the next
        // assertion catches that.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1166, started.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
    }

    /**
     * Returns the text only after checking that the view is VISIBLE and has nonzero width and
     * height, so a text that is set but hidden or collapsed fails.
     */
    private static String shown(AlertDialog dialog, int id) {
        TextView tv = (TextView) dialog.findViewById(id);
        assertEquals(View.VISIBLE, tv.getVisibility());
        assertTrue(tv.getWidth() > 0 && tv.getHeight() > 0);
        return tv.getText().toString();
    }
}
