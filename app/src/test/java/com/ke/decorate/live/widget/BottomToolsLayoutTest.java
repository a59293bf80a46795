package com.ke.decorate.live.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ke.decorate.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomToolsLayoutTest {

    @Test
    public void aTypedMessageIsSentFromTheInputDialog() {
        Activity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomToolsLayout tools = new BottomToolsLayout(act, null);
        act.setContentView(tools);
        List<String> sent = new ArrayList<>();
        tools.onSendMessageListener((msg, type) -> {
            sent.add(type + ":" + msg);
            return Unit.INSTANCE;
        });

        tools.findViewById(R.id.tv_edit_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("Can the wall go?");
        input.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        assertEquals(BottomToolsLayout.ACTION_MSG_TYPE_TEXT + ":Can the wall go?", sent.get(0));
        assertFalse(input.isShowing());
    }
}
