/*
 * A Robolectric test checks that the auto-reply state shown on MsgOptionsActivity follows the
 * switch on AutoReplyActivity. The options screen opens AutoReplyActivity from its auto-reply row
 * and the switch is turned on there. After the options screen resumes, its state label must have
 * changed.
 */
package com.cydetec.sdk.chatui.component.option;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgOptionsActivityTest {

    @Test
    public void autoReplyTurnedOnShowsOnInTheOptions() {
        ActivityController<MsgOptionsActivity> options = Robolectric.buildActivity(MsgOptionsActivity.class).setup();
        TextView state = options.get().findViewById(R.id.chatui_tv_auto_reply_state);
        // A fresh run starts with auto-reply off.
        assertEquals("已关闭", state.getText().toString());

        options.get().findViewById(R.id.chatui_ll_auto_reply).performClick();
        Intent next = Shadows.shadowOf(options.get()).getNextStartedActivity();
        assertEquals(AutoReplyActivity.class.getName(), next.getComponent().getClassName());
        // The auto-reply screen is built from the intent the options screen started, so it
        // receives whatever extras were sent.
        ActivityController<AutoReplyActivity> autoReply = Robolectric.buildActivity(AutoReplyActivity.class, next).setup();
        ((CompoundButton) autoReply.get().findViewById(R.id.chatui_switch_auto_reply)).setChecked(true);
        // The auto-reply screen is paused before the options screen resumes, as when the user goes
        // back to it.
        autoReply.pause();

        // The label is checked on the same view after resume, so the options screen must refresh
        // it on resume and not only on create.
        options.pause().resume();
        assertEquals("已开启", state.getText().toString());
    }
}
