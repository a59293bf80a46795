/*
 * Opens KeMsgOptionsActivity and checks its auto-reply row. With nothing stored, its state label
 * reads "已关闭". Tapping the row starts AutoReplyActivity. Robolectric records that start instead of
 * launching it, so the next started intent names the target class.
 */
package com.cydetec.link.im.option;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.option.AutoReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The link app's message settings page (im/msg_option) shows the IM options, and the auto-reply
 * row opens the auto-reply settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeMsgOptionsActivityTest {

    @Test
    public void messageSettingsOpenAutoReply() {
        // setup() runs create, start and resume, so the row's state is bound before it is read.
        KeMsgOptionsActivity page = Robolectric.buildActivity(KeMsgOptionsActivity.class).setup().get();
        assertEquals("已关闭", ((TextView) page.findViewById(R.id.chatui_tv_auto_reply_state)).getText().toString());

        page.findViewById(R.id.chatui_ll_auto_reply).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AutoReplyActivity.class.getName(), next.getComponent().getClassName());
    }
}
