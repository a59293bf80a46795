/*
 * Receives per-tab progress as tabs enter or leave during scrolling, with direction and total
 * count, plus selection changes.
 */
package com.cydetec.common.indicator;

public interface OnNavigatorScrollChangeListener {
    void onEnter(int pos, float percent, int totalCount, boolean toRight);

    void onLeave(int pos, float percent, int totalCount, boolean toRight);

    void onSelected(int pos, int count);

    void onDeselected(int pos, int count);
}
