/*
 * Drives the live room's bottom tool bar inside an AppCompat activity on a fixed screen with
 * native graphics. The first test taps the message field, which is expected to open an input
 * dialog. It takes that dialog as the latest one Robolectric tracked, types and sends, and expects
 * one text-type message at the listener and the dialog closed. The second test lays the bar out,
 * saves a picture of the window, checks the hint and that three icons have real size, and expects
 * their taps reported in order as share, consult and design.
 */
package com.ke.decorate.live.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ke.decorate.live.R;
import com.ke.live.WindowShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class BottomToolsLayoutTest {

    @Test
    public void aTypedMessageIsSentFromTheInputDialog() {
        Activity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The bar is built with no attribute set and made the whole content view, so it is laid
        // out at the screen's width.
        BottomToolsLayout tools = new BottomToolsLayout(act, null);
        act.setContentView(tools);
        List<String> sent = new ArrayList<>();
        tools.onSendMessageListener((msg, type) -> {
            // The type is prefixed to the text so the assertion checks both the message kind and
            // its content.
            sent.add(type + ":" + msg);
            return Unit.INSTANCE;
        });

        tools.findViewById(R.id.tv_edit_message).performClick();
        // The input dialog appears only after the looper is idled, and only then can
        // getLatestDialog return it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("Can the wall go?");
        input.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sent.size());
        assertEquals(BottomToolsLayout.ACTION_MSG_TYPE_TEXT + ":Can the wall go?", sent.get(0));
        assertFalse(input.isShowing());
    }

    @Test
    public void theToolsShowAndReportTheirTaps() throws Exception {
        Activity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomToolsLayout tools = new BottomToolsLayout(act, null);
        act.setContentView(tools);
        List<String> tapped = new ArrayList<>();
        tools.setOnButtonClickListener((action, selected) -> {
            tapped.add(String.valueOf(action));
            return Unit.INSTANCE;
        });
        // Idling lets the layout pass run, so the icon sizes checked below are real rather than
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
        WindowShot.save(act.getWindow().getDecorView(), "BottomToolsLayout");

        assertTrue(((TextView) tools.findViewById(R.id.tv_edit_message)).getHint().length() > 0);
        // The order matters because the tapped actions are compared below as one joined string in
        // this order.
        for (int id : new int[]{R.id.iv_share, R.id.iv_consult, R.id.iv_design_for_me}) {
            View icon = tools.findViewById(id);
            assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
            icon.performClick();
        }
        assertEquals("[" + BottomToolsLayout.ACTION_SHARE + ", " + BottomToolsLayout.ACTION_CONSULT + ", "
                + BottomToolsLayout.ACTION_DESIGN + "]", tapped.toString());
    }
}
