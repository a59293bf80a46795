/*
 * Places a row in a FragmentActivity, gives its content text and taps it. After the looper drains,
 * the EditDialog is found by scanning the fragment manager's fragments. The test then reads the
 * dialog's input and counter, types new text, confirms, and checks that the row shows the new
 * text.
 */
package com.cydetec.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.common.R;
import com.cydetec.common.dialog.EditDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A form row is filled through the edit dialog: tapping its content opens the dialog with the
 * row's text and a counter, and confirming writes the typed text back into the row.
 */
@RunWith(RobolectricTestRunner.class)
public class FormItemViewTest {

    @Test
    public void editTheRowInTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FormItemView form = new FormItemView(activity);
        activity.setContentView(form);
        EditText content = form.findViewById(R.id.et_content);
        content.setText("旧地址");

        // The dialog is shown through a fragment transaction, so the looper must be idled before
        // the fragment list holds it.
        content.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditDialog) {
                dialog = (EditDialog) f;
            }
        }
        assertNotNull(dialog);
        EditText input = dialog.getView().findViewById(R.id.et_content);
        assertEquals("旧地址", input.getText().toString());
        // The counter shows the character count over a limit of 20; the old text has 3 characters,
        // which gives 3/20.
        assertEquals("3/20", ((TextView) dialog.getView().findViewById(R.id.tv_limit)).getText().toString());

        input.setText("新地址 88 号");
        // The new text has 8 characters, spaces included, so the counter must change to 8/20 when
        // the text changes.
        assertEquals("8/20", ((TextView) dialog.getView().findViewById(R.id.tv_limit)).getText().toString());
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming writes the dialog's text back into the row's own EditText.
        assertEquals("新地址 88 号", content.getText().toString());
    }
}
