/*
 * Hears a tab strip being scrolled: a tab entering or leaving (by how much, of how many, in which
 * direction) and a tab becoming selected or deselected.
 */
package com.ke.live.compose.indicator;

public interface OnNavigatorScrollChangeListener {
    void onEnter(int index, float enterPercent, int totalCount, boolean leftToRight);

    void onLeave(int index, float leavePercent, int totalCount, boolean leftToRight);

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
