/*
 * Drives the anchor's resolution picker dialog inside a Robolectric activity on a fixed 360x640dp
 * xhdpi screen with native graphics, so rows get real sizes and the window can be saved as an
 * image. A callback records which of its three switch methods fires. The test shows the dialog,
 * idles the main looper so the fragment transaction and layout run, and checks the four rows'
 * texts and heights. It then taps one quality row and expects exactly one recorded pick and the
 * dialog gone from its fragment manager.
 */
package com.ke.common.live.trace.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ke.common.live.R;
import com.ke.live.WindowShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AnchorSwitchResolutionDialogTest {

    @Test
    public void theAnchorPicksAResolutionFromTheLabelledRows() throws Exception {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each callback method appends its own tag, so the final list shows both which method
        // fired and how many times.
        List<String> picked = new ArrayList<>();
        AnchorSwitchResolutionDialog dialog = new AnchorSwitchResolutionDialog();
        dialog.setSwitchCallback(new SwitchCallback() {
            @Override
            public void switchSuper() {
                picked.add("super");
            }

            @Override
            public void switchHigh() {
                picked.add("high");
            }

            @Override
            public void switchStandard() {
                picked.add("standard");
            }
        });
        dialog.show(act.getSupportFragmentManager());
        // show() commits a fragment transaction that runs only when the paused main looper is
        // idled; until then getDialog() has no window to read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        WindowShot.save(root, "AnchorSwitchResolutionDialog");

        List<String> labels = new ArrayList<>();
        // The order of ids matters because the joined labels are compared as one string below, so
        // a reordered row fails the equality.
        for (int id : new int[]{R.id.tv_super, R.id.tv_high, R.id.tv_standard, R.id.tv_cancel}) {
            TextView row = root.findViewById(id);
            // A zero height would mean the row was collapsed or gone; native graphics mode gives
            // the rows real measured sizes to check.
            assertTrue(row.getHeight() > 0);
            labels.add(row.getText().toString());
        }
        assertEquals("[超清, 高清, 标清, 取消]", labels.toString());

        root.findViewById(R.id.tv_high).performClick();
        // The dismissal caused by the click is posted, so the looper is idled again before isAdded
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[high]", picked.toString());
        assertFalse(dialog.isAdded());
    }
}
