/*
 * Builds an ArrowLayout and a MaxHeightScrollView from Robolectric attribute sets. Each is placed
 * in a FrameLayout as the activity's content; layout runs, and the test checks pixel sizes and
 * positions. Expected values are dp times the display density, rounded, and the fixed xhdpi
 * qualifier makes 1 dp equal 2 px. The bubble test also saves a screenshot.
 */
package com.ke.training.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ke.training.R;
import com.ke.training.TrainingScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The training room's layouts read their sizes from the attributes that com.ke.training.R numbers: an arrow bubble
 * takes its size and its arrow's size, place and side, and a scroll view stops growing at its max height.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArrowLayoutTest {

    @Test
    public void arrowBubbleTakesItsSizesFromItsAttributes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Sizes are given as dimension strings; train_ArrowType "bottom" puts the arrow below the
        // card, as the positions asserted below show.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.train_LayoutWidth, "200dp")
                .addAttribute(R.attr.train_LayoutHeight, "80dp")
                .addAttribute(R.attr.train_ArrowWidth, "16dp")
                .addAttribute(R.attr.train_ArrowHeight, "8dp")
                .addAttribute(R.attr.train_ArrowOffsetX, "20dp")
                .addAttribute(R.attr.train_ArrowType, "bottom")
                .build();
        ArrowLayout bubble = new ArrowLayout(activity, attrs);
        FrameLayout root = new FrameLayout(activity);
        // The grey background makes the bubble's bounds visible in the screenshot.
        root.setBackgroundColor(0xFF888888);
        // WRAP_CONTENT leaves the size to the bubble's own train_LayoutWidth and
        // train_LayoutHeight.
        root.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        TrainingScreens.save(activity, "TrainingArrowLayout");

        // At xhdpi the density is 2.0, so 200 dp is 400 px and 80 dp is 160 px.
        float dp = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(200 * dp), bubble.getWidth());
        assertEquals(Math.round(80 * dp), bubble.getHeight());
        // Child 0 is read as the card and child 1 as the arrow.
        View card = bubble.getChildAt(0);
        View arrow = bubble.getChildAt(1);
        // The card ends where the arrow starts: 80 dp total minus the 8 dp arrow leaves 72 dp,
        // that is 144 px.
        assertEquals(Math.round(72 * dp), card.getBottom());
        assertEquals(Math.round(16 * dp), arrow.getWidth());
        assertEquals(Math.round(8 * dp), arrow.getHeight());
        // train_ArrowOffsetX is measured from the bubble's left edge, so 20 dp gives a left of 40
        // px.
        assertEquals(Math.round(20 * dp), arrow.getLeft());
        assertEquals(Math.round(72 * dp), arrow.getTop());
    }

    @Test
    public void scrollViewStopsAtItsMaxHeight() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaxHeightScrollView scroll = new MaxHeightScrollView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.train_max_height, "100dp").build());
        TextView tall = new TextView(activity);
        tall.setText("话术");
        // The 2000 px child is far taller than 100 dp (200 px), so without its cap the scroll view
        // would grow to the parent's full height.
        scroll.addView(tall, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2000));
        FrameLayout root = new FrameLayout(activity);
        root.addView(scroll, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        // The parent offers MATCH_PARENT, so exactly 200 px shows that the max height wins over
        // the larger space available.
        assertEquals(Math.round(100 * activity.getResources().getDisplayMetrics().density), scroll.getHeight());
    }
}
