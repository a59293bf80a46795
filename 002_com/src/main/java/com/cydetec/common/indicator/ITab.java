/*
 * Tab views implement this to get leave and enter progress and selection changes, which
 * CommonNavigator forwards by child index.
 */
package com.cydetec.common.indicator;

public interface ITab {
    // 离开
    void onLeave(int index, float leavePercent, int leftToRight, boolean leaving);
    // 进入
    void onEnter(int index, float enterPercent, int leftToRight, boolean entering);
    // 选中
    void onSelected(int index, int previousIndex);
    // 取消选中
    void onDeselected(int index, int previousIndex);
}
