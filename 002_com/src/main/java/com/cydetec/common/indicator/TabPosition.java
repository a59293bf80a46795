/*
 * Holds a tab's outer bounds and inner content bounds as plain mutable coordinates, with widths,
 * heights and the outer centre derived on demand.
 */
package com.cydetec.common.indicator;

public class TabPosition {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public int getContentWidth() {
        return contentRight - contentLeft;
    }

    public int getContentHeight() {

        return contentBottom - contentTop;
    }

    public int[] getCenter() {
        // The centre uses integer division, so left 10 and width 5 give an x of 12.
        return new int[] { left + getWidth() / 2, top + getHeight() / 2 };
    }
}
