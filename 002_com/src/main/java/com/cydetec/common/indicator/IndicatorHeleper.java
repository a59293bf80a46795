/*
 * Connects a ViewPager to a navigator by registering a page change listener that passes each
 * scroll, selection and scroll-state callback straight through.
 */
package com.cydetec.common.indicator;

import android.support.v4.view.ViewPager;

public class IndicatorHeleper {

    public static void bind(ViewPager viewPager, final INavigator navigator) {

        // A null pager or navigator makes the call do nothing. Each call adds another listener, so
        // binding the same pair twice delivers every event twice.
        if (viewPager == null || navigator == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                navigator.onPageScrollStateChanged(state);
            }
        });
    }
}
