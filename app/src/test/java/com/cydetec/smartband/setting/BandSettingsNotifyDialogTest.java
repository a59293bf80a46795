/*
 * Checks the notification-access prompt in the band settings. With an agent stored, tapping the IM
 * notice item must add an AlertDialog fragment, whose title, cancel and confirm labels are
 * checked. Confirming must start an activity with the system notification-listener settings action
 * and dismiss the dialog. No backend server is started for this flow.
 */
package com.cydetec.smartband.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.iot.common.base.model.AgentInfoVo;
import com.cydetec.iot.common.util.LoginSpInfoUtil;
import com.cydetec.iot.common.util.SPManager;
import com.ke.ljplugin.LjPluginApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Without notification access, tapping "IM notice" in the band settings asks for it in an alert;
 * "set" opens the system's notification-access settings and closes the alert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LjPluginApplication.class)
public class BandSettingsNotifyDialogTest {

    @Test
    public void askForNotificationAccess() {
        shadowOf(Looper.getMainLooper()).idle();
        AgentInfoVo agent = new AgentInfoVo();
        agent.id = "1000000020005";
        SPManager.getInstance().save(LoginSpInfoUtil.LINK_LOGIN_INFO_KEY, agent);

        BandSettingsActivity activity = Robolectric.buildActivity(BandSettingsActivity.class).setup().get();
        activity.findViewById(com.cydetec.smartband.R.id.item_im_notice).performClick();
        // Idles so the transaction that shows the dialog commits before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = null;
        // The last AlertDialog in the list wins; if there is none, the assertNotNull below fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialog) {
                dialog = (AlertDialog) f;
            }
        }
        assertNotNull(dialog);
        // The dialog's view ids come from the common module's R imported above, while the settings
        // item uses the app's R, written out in full.
        View content = dialog.getView();
        assertEquals("开启通知权限", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("取消", ((TextView) content.findViewById(R.id.tv_cancel)).getText().toString());
        TextView confirm = content.findViewById(R.id.tv_confirm);
        assertEquals("设置", confirm.getText().toString());

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the first intent recorded from this activity; it is null if
        // nothing was started, and getAction would then throw.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started.getAction());
        // Checked after idling, this shows that the confirm handler both launches settings and
        // dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
