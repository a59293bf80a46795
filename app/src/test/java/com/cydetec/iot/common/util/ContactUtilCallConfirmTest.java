/*
 * Checks ContactUtil.goToCall with its confirm flag set to true. It must first show a
 * MyAlertDialog that asks whether to dial the number as given, with cancel and sure buttons.
 * Tapping sure dismisses the dialog and starts ACTION_CALL. CALL_PHONE is granted on the shadow
 * application beforehand. Note the URI's form: "4001234567,8" is shown unchanged in the dialog,
 * while the call URI reads "tel:4001234567,,8".
 */
package com.cydetec.iot.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.cydetec.common.ui.R;
import com.cydetec.common.ui.widget.MyAlertDialog;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Calling a contact with several numbers asks first in the common alert: it shows the number with
 * sure and cancel, and sure places the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class ContactUtilCallConfirmTest {

    @Test
    public void confirmThenCall() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        ContactUtil.goToCall(activity, "4001234567,8", true);
        // Idles so that anything goToCall posted to show the dialog runs before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyAlertDialog);
        assertEquals("确定拨打 4001234567,8 吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
        TextView sure = dialog.findViewById(R.id.btn_sure);
        assertEquals("确定", sure.getText().toString());

        sure.performClick();
        // The click's follow-up work, the dismiss and the call start, runs on the idled main
        // looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent call = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The single comma in the given number comes out doubled in the tel: URI.
        assertEquals("tel:4001234567,,8", call.getData().toString());
    }
}
