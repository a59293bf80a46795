/*
 * Calls ToastWrapperUtil.toast with the application context and inspects the latest toast
 * Robolectric recorded. Its gravity must be CENTER, and its view must show the text in
 * tv_common_live_toast.
 */
package com.ke.training.utils.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ke.training.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The training room's toast shows its text in its own view, in the middle of the screen. */
@RunWith(RobolectricTestRunner.class)
public class ToastWrapperUtilTest {

    @Test
    public void toastShowsTheTextInTheMiddle() {
        ToastWrapperUtil.toast(RuntimeEnvironment.getApplication(), "练习已保存");

        // ShadowToast records the toasts shown in this test; getLatestToast is null if none was
        // shown, which the next line catches.
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(Gravity.CENTER, toast.getGravity());
        TextView text = toast.getView().findViewById(R.id.tv_common_live_toast);
        assertEquals("练习已保存", text.getText().toString());
    }
}
