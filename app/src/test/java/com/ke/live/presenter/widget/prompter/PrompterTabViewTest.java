/*
 * Checks that a PrompterTabView fed two DataList entries shows one tab title per entry and shows
 * the first tab's lines as "name:value" text over a dark background. The test builds a Robolectric
 * FragmentActivity, hosts the view at a fixed 1080×1920 size, and drains the main looper so posted
 * work runs. It then reaches into the view hierarchy by id and child position. A WindowShot image
 * of the decor view supplies the pixel colour behind the first line. findRecycler locates the
 * RecyclerView by type, searching the pager's subtree depth-first.
 */
package com.ke.live.presenter.widget.prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.live.WindowShot;
import com.ke.live.presenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PrompterTabViewTest {

    @Test
    public void theGuideSeesThePrompterTabsAndTheFirstTabsLines() throws Exception {
        // setup() takes the activity through create, start and resume, so the fragment manager
        // handed to the view belongs to a live activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrompterTabView prompter = new PrompterTabView(activity, activity.getSupportFragmentManager());
        activity.setContentView(prompter, new ViewGroup.LayoutParams(1080, 1920));
        prompter.setDataSet(Arrays.asList(
                new DataList("House", Collections.singletonList(new TabData("Basics",
                        Collections.singletonList(new SubTabData("Price", "500"))))),
                new DataList("Area", Collections.singletonList(new TabData("Schools",
                        Collections.singletonList(new SubTabData("School", "No. 1")))))));
        // Idling the main looper runs work the view posted after setDataSet; without it the titles
        // and lines may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        // The title views are two levels below the indicator, under its first child and then that
        // child's first child. The test expects one title per DataList, so index 1 is the second
        // list, "Area".
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) prompter.findViewById(R.id.tab_indicator)).getChildAt(0)).getChildAt(0);
        assertEquals(2, titles.getChildCount());
        assertEquals("Area", ((TextView) titles.getChildAt(1)).getText().toString());

        RecyclerView lines = findRecycler(prompter.findViewById(R.id.prompter_view_pager));
        // The RecyclerView is measured and laid out by hand at the same 1080×1920, because a
        // RecyclerView creates no child rows before layout and getChildAt(0) would return null.
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        TextView line = (TextView) lines.getChildAt(0);
        // The row joins the SubTabData's two strings with a colon and no space: ("Price", "500")
        // gives "Price:500".
        assertEquals("Price:500", line.getText().toString());

        // The line's white text stands on a dark page: the window behind it, as drawn, is dark.
        Bitmap bmp = WindowShot.save(activity.getWindow().getDecorView(), "PrompterTabView");
        int[] at = new int[2];
        line.getLocationInWindow(at);
        // Sampling one pixel inside the line's top-left window position reads the background under
        // the text rather than its edge.
        int behind = bmp.getPixel(at[0] + 1, at[1] + 1);
        // The pixel counts as dark when its red, green and blue sum is under 384, which is a mean
        // below 128. For example, (40, 40, 40) sums to 120 and passes.
        assertTrue(Color.red(behind) + Color.green(behind) + Color.blue(behind) < 3 * 128);
    }

    /**
     * Returns the first RecyclerView in depth-first order, counting the given view itself. Returns
     * null when the subtree has none, and the caller then fails with a NullPointerException.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
