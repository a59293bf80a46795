/*
 * Shows LiveHouseBubbleDialog over a plain activity with a community name, price and unit, and
 * checks the name and price views. It then advances the main looper clock to show the bubble is
 * still open at 7 s and closed by 8 s.
 */
package com.ke.common.live.business.livehouse.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.ke.common.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveHouseBubbleDialogTest {

    @Test
    public void theExplainedHouseBubbleShowsItsPriceAndClosesAfterEightSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveHouseBubbleDialog bubble = new LiveHouseBubbleDialog(activity);
        // The third argument, the unit text, is set but not checked here.
        bubble.updateText("Lakeside Garden", "52000", "yuan/m2");
        bubble.show();

        assertTrue(bubble.isShowing());
        TextView name = bubble.findViewById(R.id.community_name_explain_house_bubble);
        TextView price = bubble.findViewById(R.id.community_price_explain_house_bubble);
        assertEquals("Lakeside Garden", name.getText().toString());
        assertEquals("52000", price.getText().toString());

        // idleFor advances the clock without real waiting. 7000 ms falls just short of the close,
        // and the next 1000 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertTrue(bubble.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(bubble.isShowing());
    }
}
