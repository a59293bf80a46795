/*
 * Maps popup animation directions to Android Gravity constants and tests whether a gravity flag
 * set holds a given direction on either axis.
 */
package com.cydetec.sdk.chatui.view.popup.util.animation;

import android.view.Gravity;

import com.meituan.robust.ChangeQuickRedirect;

public enum Direction {
    IDLE(Gravity.NO_GRAVITY),
    LEFT(Gravity.LEFT),
    TOP(Gravity.TOP),
    RIGHT(Gravity.RIGHT),
    BOTTOM(Gravity.BOTTOM),
    CENTER(Gravity.CENTER),
    CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL),
    CENTER_VERTICAL(Gravity.CENTER_VERTICAL);

    public static ChangeQuickRedirect changeQuickRedirect;
    final int flag;

    Direction(int flag) {
        this.flag = flag;
    }


    public static boolean isDirectionFlag(Direction direction, int flags) {
        int directionFlag = direction.flag;
        // Each axis is masked separately, so flags LEFT|TOP match both LEFT and TOP, while CENTER,
        // which spans both axes, never matches.
        return (flags & Gravity.HORIZONTAL_GRAVITY_MASK) == directionFlag || (flags & Gravity.VERTICAL_GRAVITY_MASK) == directionFlag;
    }
}
