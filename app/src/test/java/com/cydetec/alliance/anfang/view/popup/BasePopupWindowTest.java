/*
 * Shows an anonymous BasePopupWindow with a one-line system layout at the bottom of a visible
 * activity, then sends raw ACTION_DOWN events to the popup's root view to test close on outside
 * touch. The first tap lands 10 pixels inside mPopupView's on-screen top-left corner; the second
 * lands at (10,10), which for a bottom popup is above the content.
 */
package com.cydetec.alliance.anfang.view.popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bottom popup that asks to close on a touch outside: a tap on its content keeps it, a tap
 * above the content closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePopupWindowTest {

    @Test
    public void aTapAboveTheContentClosesThePopup() {
        // visible() attaches the activity's window, so the popup has a window to show against.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        BasePopupWindow popup = new BasePopupWindow(activity) {
            @Override
            public int layoutResId() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public int gravityLocation() {
                return Gravity.BOTTOM;
            }
        };
        popup.setDismissOnTouchOutSide();
        popup.show();
        // Drains posted work so showing and layout finish before screen positions are read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = popup.getContentView().getRootView();
        int[] content = new int[2];
        // The content's screen position anchors the first tap, which must not close the popup.
        popup.mPopupView.getLocationOnScreen(content);
        tap(root, content[0] + 10, content[1] + 10);
        assertTrue(popup.isShowing());

        tap(root, 10, 10);
        assertFalse(popup.isShowing());
    }

    /**
     * Sends only an ACTION_DOWN with no matching ACTION_UP, so the close has to happen on the down
     * event; recycle returns the event to the pool after dispatch.
     */
    private static void tap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
    }
}
