/*
 * An indicator gets measured tab positions after each CommonNavigator layout, plus the page events
 * the navigator receives.
 */
package com.cydetec.common.indicator;

import java.util.List;

public interface ITabIndicator {
    void onTabPositionProvide(List<TabPosition> tabList);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageScrollStateChanged(int state);

}
