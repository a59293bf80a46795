/*
 * Starts FailureReasonActivity with two reasons through its own start helper and checks the
 * screen's title views and list. It also saves a screenshot and lays out the list to count its
 * rows.
 */
package com.prirevio.video.publisher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.video.publisher.R;
import com.prirevio.video.publisher.Screens;
import com.prirevio.video.publisher.model.RejectReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

/** A rejected video's reasons open in the failure-reason screen, one row a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FailureReasonActivityTest {

    @Test
    public void rejectReasonsAreListed() throws Exception {
        ArrayList<RejectReason> reasons = new ArrayList<>();
        reasons.add(new RejectReason("11", "封面模糊", Collections.emptyList()));
        reasons.add(new RejectReason("12", "描述含联系方式", Collections.emptyList()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FailureReasonActivity.Companion.start(from, reasons);
        // Robolectric records the start instead of launching it. The captured intent then builds
        // the screen, so the reasons travel through the intent as in the app.
        Intent started = shadowOf(from).getNextStartedActivity();

        FailureReasonActivity screen = Robolectric.buildActivity(FailureReasonActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(screen.getWindow(), "FailureReasonActivity");
        // The back button, title and list must each be visible, non-empty, inside the window and
        // not overlapping one another.
        Screens.assertApart(screen.getWindow(), R.id.iv_title_back, R.id.tv_title_text, R.id.rv_list);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // A raw 1080 used as a MeasureSpec has zero mode bits, so it means UNSPECIFIED with size
        // 1080. Measuring and laying out like this makes the RecyclerView create its rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // Row 1 holds the second reason, so the rows follow the order of the list passed in.
        assertEquals("描述含联系方式", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }
}
