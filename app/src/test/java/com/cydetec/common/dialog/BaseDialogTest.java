/*
 * Shows a minimal BaseDialog subclass in a FragmentActivity and recreates the activity as a
 * configuration change would. It then dismisses the dialog held by the new fragment manager. The
 * looper is drained after each step because fragment transactions commit later. A final fragment
 * count of zero shows that the restored fragment was removed, not just its window closed.
 */
package com.cydetec.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.cydetec.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A dialog that its host restored after a configuration change goes away when the user closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogTest {

    /**
     * Public, static and with a no-argument constructor so the fragment manager can build it again
     * after recreate; it only names a layout and binds nothing.
     */
    public static class PlainDialog extends BaseDialog {
        @Override
        protected int getLayoutRes() {
            return R.layout.dialog_alert_layout;
        }

        @Override
        protected void bindView(View view) {
        }
    }

    @Test
    public void restoredDialogIsRemovedWhenDismissed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new PlainDialog().show(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertEquals(1, fm.getFragments().size());
        ((PlainDialog) fm.getFragments().get(0)).getDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fm.getFragments().size());
    }
}
