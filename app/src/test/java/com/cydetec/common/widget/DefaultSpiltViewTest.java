/*
 * Adds a divider made in code, with no XML attributes, to a FrameLayout measured at exactly 400 by
 * 400, then checks the divider's measured width and height.
 */
package com.cydetec.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultSpiltViewTest {

    @Test
    public void aDividerMadeInCodeIsOneDpHighAcrossItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DefaultSpiltView divider = new DefaultSpiltView(activity);
        parent.addView(divider);
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        parent.measure(spec, spec);
        // The width fills the 400 px parent. The height must equal getPixel(1), the view's own
        // conversion of 1, so the check does not rest on one screen density.
        assertEquals(400, divider.getMeasuredWidth());
        assertEquals(divider.getPixel(1), divider.getMeasuredHeight());
    }
}
