/*
 * Lays out a navigator with two tabs of weight 1 in an exact 400 by 50 box and captures what it
 * passes to the indicator's onTabPositionProvide. The checks on the second tab expect a left edge
 * of 100 and each content edge equal to the matching outer edge.
 */
package com.cydetec.common.indicator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.cydetec.common.indicator.adapter.IndicatorAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid out, the navigator hands the indicator each tab's bounds; a tab without content bounds of
 * its own has its content spanning the whole tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonNavigatorTest {

    @Test
    public void plainTabsGiveTheirOuterBoundsAsContent() {
        Context context = RuntimeEnvironment.getApplication();
        // Filled by the callback, which clears it before adding, so it always holds the latest
        // report rather than every report appended.
        final List<TabPosition> provided = new ArrayList<>();
        final ITabIndicator indicator = new ITabIndicator() {
            @Override
            public void onTabPositionProvide(List<TabPosition> tabList) {
                provided.clear();
                provided.addAll(tabList);
            }

            // The paging callbacks are left empty because only the position report is checked.
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // The tabs are built up front so getTab returns the same instances on every call.
        final List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(context));
        tabs.add(new Tab(context));
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new IndicatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public ITab getTab(int position) {
                return tabs.get(position);
            }

            // Every tab gets weight 1, yet the assertions expect the second tab to start at 100
            // and be 100 wide, the minimum width each Tab sets, not half of 400.
            @Override
            public float getWeight(int position) {
                return 1;
            }

            @Override
            public ITabIndicator getIndicator() {
                return indicator;
            }
        });
        // EXACTLY specs fix the navigator at 400 by 50 before layout, so the reported positions do
        // not depend on a parent.
        navigator.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        navigator.layout(0, 0, 400, 50);

        assertEquals(2, provided.size());
        TabPosition second = provided.get(1);
        // The first tab spans 0 to 100, so the second begins at 100 and its content starts there
        // too.
        assertEquals(100, second.left);
        assertEquals(100, second.contentLeft);
        assertEquals(second.right, second.contentRight);
        assertEquals(second.top, second.contentTop);
        assertEquals(second.bottom, second.contentBottom);
        // A content width of 100 matches the minimum width each Tab sets.
        assertEquals(100, second.getContentWidth());
    }

    /**
     * A bare View with a 100 px minimum width and no content bounds of its own, so the navigator
     * uses its outer box as content; its transition callbacks do nothing.
     */
    private static class Tab extends View implements ITab {
        Tab(Context context) {
            super(context);
            setMinimumWidth(100);
        }

        @Override
        public void onLeave(int index, float leavePercent, int leftToRight, boolean leaving) {
        }

        @Override
        public void onEnter(int index, float enterPercent, int leftToRight, boolean entering) {
        }

        @Override
        public void onSelected(int index, int previousIndex) {
        }

        @Override
        public void onDeselected(int index, int previousIndex) {
        }
    }
}
