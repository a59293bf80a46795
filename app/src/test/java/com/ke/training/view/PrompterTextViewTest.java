/*
 * Tests PrompterTextView, PanelCloseTextView and PanelCloseTextFlipper, each given HighLightString
 * lines built by the line helper. The first test stacks prompters with two, one and no lines and
 * checks the texts, the highlight span, the sub line's visibility and the vertical order. The
 * second checks that a prompter hidden by null is shown again when it gets lines. The third
 * advances the main looper's clock past five seconds and expects the closed-panel text and the
 * flipper each to move to their second line.
 */
package com.ke.training.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ke.training.TrainingScreens;
import com.ke.training.bean.HighLightString;
import com.ke.training.bean.HighLightStringIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The prompter lines of the training room: an open panel's prompter (one or two lines, keywords highlighted), and
 * a closed panel's line, which turns to the next line by itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrompterTextViewTest {

    /**
     * Builds a line with one keyword range; start and end become strings because
     * HighLightStringIndex takes them as text.
     */
    private static HighLightString line(String text, int start, int end) {
        return new HighLightString(text, Collections.singletonList(new HighLightStringIndex(String.valueOf(start), String.valueOf(end))));
    }

    @Test
    public void prompterShowsOneOrTwoLines() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        PrompterTextView two = new PrompterTextView(activity);
        // The first line has 8 characters, and its keyword range is 6 to 7.
        two.setText(new ArrayList<>(Arrays.asList(line("先介绍小区的绿化", 6, 7), line("再说交通", 2, 3))));
        PrompterTextView one = new PrompterTextView(activity);
        one.setText(new ArrayList<>(Collections.singletonList(line("问问客户的预算", 5, 6))));
        PrompterTextView none = new PrompterTextView(activity);
        // null rather than an empty list; a prompter with no lines is expected to be GONE.
        none.setText(null);
        column.addView(two);
        column.addView(one);
        column.addView(none);
        activity.setContentView(column);
        shadowOf(Looper.getMainLooper()).idle();
        TrainingScreens.save(activity, "TrainingPrompter");

        assertEquals("先介绍小区的绿化", two.getMainTextView().getText().toString());
        // getSpans(6, 8) finds any span that overlaps characters 6 to 8, so the keyword 6..7 is
        // found whether its end is read as inclusive or exclusive.
        assertEquals(1, ((Spanned) two.getMainTextView().getText()).getSpans(6, 8, CharacterStyle.class).length > 0 ? 1 : 0);
        assertEquals(View.VISIBLE, two.getSubTextView().getVisibility());
        assertEquals("再说交通", two.getSubTextView().getText().toString());
        assertTrue(two.getMainTextView().getHeight() > 0 && two.getSubTextView().getHeight() > 0);
        // The sub line must start at or below the main line's bottom, so the two lines do not
        // overlap.
        assertTrue(two.getSubTextView().getTop() >= two.getMainTextView().getBottom());
        assertEquals("问问客户的预算", one.getMainTextView().getText().toString());
        // With one line and the sub line GONE, the main text allows up to two lines.
        assertEquals(2, one.getMainTextView().getMaxLines());
        assertEquals(View.GONE, one.getSubTextView().getVisibility());
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void prompterHiddenByNoLinesShowsTheNextLines() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrompterTextView prompter = new PrompterTextView(activity);
        // The prompter is hidden first, so the next call must set it VISIBLE again.
        prompter.setText(null);
        prompter.setText(new ArrayList<>(Collections.singletonList(line("问问客户的预算", 5, 6))));
        assertEquals(View.VISIBLE, prompter.getVisibility());
    }

    @Test
    public void closedPanelLineTurnsToTheNextLine() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        PanelCloseTextView closed = new PanelCloseTextView(activity);
        PanelCloseTextFlipper flipper = new PanelCloseTextFlipper(activity, "resblock");
        column.addView(closed);
        // The flipper gets a fixed height of 120 px.
        column.addView(flipper, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        activity.setContentView(column);
        // Each view gets two lines, so one step forward shows the second line.
        closed.initViewWithData(Arrays.asList(line("小区绿化率高", 3, 5), line("距地铁站五百米", 1, 3)));
        flipper.setText(Arrays.asList(line("开场先问候客户", 0, 1), line("再介绍自己", 1, 2)));
        shadowOf(Looper.getMainLooper()).idle();
        TrainingScreens.save(activity, "TrainingPanelCloseLines");

        TextView closedText = closed.findViewById(com.ke.training.R.id.tv);
        assertEquals("小区绿化率高", closedText.getText().toString());
        assertTrue(closedText.getHeight() > 0);
        assertNotNull(flipper.getInAnimation());
        assertNotNull(flipper.getOutAnimation());
        // One child per line: the flipper holds two views and shows the first.
        assertEquals(2, flipper.getChildCount());
        assertEquals(0, flipper.getDisplayedChild());

        // idleFor moves Robolectric's clock forward 5.1 s and runs every task that falls due in
        // that time; the expected state afterwards is the second line in each view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals("距地铁站五百米", closedText.getText().toString());
        assertEquals(1, flipper.getDisplayedChild());
        // getCurrentView is the displayed child, a TextView holding the flipper's second line.
        assertEquals("再介绍自己", ((TextView) flipper.getCurrentView()).getText().toString());
    }
}
