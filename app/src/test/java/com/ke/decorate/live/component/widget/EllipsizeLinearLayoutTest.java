/*
 * Checks that EllipsizeLinearLayout gives the trailing child its full natural width and shrinks an
 * over-long first child to whatever is left of the row. The tag's natural width is taken from a
 * separate view with the same text and size, measured with unspecified specs. The layout is then
 * measured exactly 300 px wide, laid out, and the children's widths and positions are compared
 * against that width.
 */
package com.ke.decorate.live.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EllipsizeLinearLayoutTest {

    @Test
    public void aLongFirstTextLeavesRoomForTheSecond() {
        EllipsizeLinearLayout layout = new EllipsizeLinearLayout(RuntimeEnvironment.getApplication());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Repeating the text 40 times makes it far wider than 300 px, so without special handling
        // it would take the whole row.
        TextView name = text("装修直播间的主播名字".repeat(40));
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        TextView tag = text("已关注的主播");
        layout.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(tag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The twin gives the width the tag should keep, because measuring the tag itself would be
        // overwritten by the layout's own pass.
        TextView alone = text("已关注的主播");
        alone.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(alone.getMeasuredWidth() > 0);

        // With a row of 300 px and a tag of, say, 96 px, the tag should span 204 to 300 and the
        // name should get 204 px.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        // the tag keeps its whole width at the end of the row, and the name is cut to what is left
        assertEquals(alone.getMeasuredWidth(), tag.getWidth());
        assertEquals(300, tag.getRight());
        assertEquals(300 - alone.getMeasuredWidth(), name.getWidth());
    }

    /**
     * Every view gets the same 16sp text size, so the twin's measured width matches the tag's.
     */
    private static TextView text(String text) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText(text);
        view.setTextSize(16);
        return view;
    }
}
