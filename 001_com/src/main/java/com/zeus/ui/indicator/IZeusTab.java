package com.zeus.ui.indicator;

/**
 * A tab of a Zeus indicator. The navigator tells each tab when it becomes the selected one or
 * stops being it, and, while the pager scrolls, how far the tab is being left or entered
 * (percent 0..1, the scroll direction, and whether the tab was added after the first layout).
 */
public interface IZeusTab {

    void onSelected(int index, int totalTabs);

    void onDeselected(int index, int totalTabs);

    void onLeave(int index, float leavePercent, int leftToRightDirection, boolean isDynamicallyAddedTab);

    void onEnter(int index, float enterPercent, int rightToLeftDirection, boolean isDynamicallyAddedTab);
}
