/*
 * Shows the portrait icon alert through DialogHelper and checks its content and right-hand button.
 * The helper receives the content text, a null second argument, left and right labels, the
 * activity and one callback per button. The test expects the content and the right label in their
 * views, a tap on the confirm view to run only the right callback, and the dialog to close.
 */
package com.ke.decorate.live.component.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ke.decorate.live.component.R;
import com.ke.decorate.live.component.dialog.IconAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {

    @Test
    public void theAlertShowsItsTextAndTheRightButtonConfirms() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taps = new ArrayList<>();
        IconAlertDialog dialog = DialogHelper.showPortraitAlertDialog("Book a design?", null, "Later", "Book", act,
                () -> { taps.add("left"); return Unit.INSTANCE; },
                () -> { taps.add("right"); return Unit.INSTANCE; });
        // The dialog's views are read only after the looper is idled, so anything posted while
        // showing has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Book a design?", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        TextView confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        assertEquals("Book", confirm.getText().toString());
        // The confirm view carries the right-hand label "Book", so this tap should run only the
        // second lambda.
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, taps.size());
        assertEquals("right", taps.get(0));
        // Closing on confirm is part of what the helper is expected to do; the looper idle above
        // lets a posted dismissal finish first.
        assertFalse(dialog.isShowing());
    }
}
