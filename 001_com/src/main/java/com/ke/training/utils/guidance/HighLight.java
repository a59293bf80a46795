/*
 * Describes one hole in the guidance overlay: a target view, a shape type, padding on each side, a
 * corner round and an optional width cap. getRectF and getRadius read the view's current position
 * and size on every call, so they give useful values only after layout. GuidanceLayout reads all
 * four getters while drawing.
 */
package com.ke.training.utils.guidance;

import android.graphics.RectF;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HighLight {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; then getRectF returns an empty rect and getRadius returns 0.
     */
    private final View mHole;
    private final Type mType;
    /**
     * Zero, the default, means the rect's width is not capped.
     */
    private float maxWidth;
    /**
     * Corner radius used for both x and y when the type is ROUND_RECTANGLE; the default of 0 gives
     * square corners.
     */
    private int round;
    private int bottomPadding;
    private int leftPadding;
    private int rightPadding;
    private int topPadding;

    public HighLight(View view, Type type) {
        mHole = view;
        mType = type;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setPadding(int padding) {
        this.leftPadding = padding;
        this.rightPadding = padding;
        this.topPadding = padding;
        this.bottomPadding = padding;
    }

    public void setPaddings(int left, int right, int top, int bottom) {
        this.leftPadding = left;
        this.rightPadding = right;
        this.topPadding = top;
        this.bottomPadding = bottom;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Half the larger side of the view, without padding: a 200x80 view gives max(100, 40) = 100.
     * Integer division drops the odd pixel, so a 101-wide view gives 50.
     */
    public int getRadius() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28078, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int radius = 0;
        if (mHole != null) {
            radius = Math.max(mHole.getWidth() / 2, mHole.getHeight() / 2);
        }
        return radius;
    }

    public RectF getRectF() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28079, new Class[0], RectF.class);
        if (result.isSupported) {
            return (RectF) result.result;
        }
        RectF rectF = new RectF();
        if (mHole != null) {
            // Fills locations with the view's top-left x and y in screen coordinates, so the rect
            // built from them is in screen coordinates as well.
            int[] locations = new int[2];
            mHole.getLocationOnScreen(locations);
            // 左边距
            rectF.left = locations[0] - leftPadding;
            // 上边距
            rectF.top = locations[1] - topPadding;
            // 右边距
            rectF.right = locations[0] + mHole.getWidth() + rightPadding;
            // 下边距
            rectF.bottom = locations[1] + mHole.getHeight() + bottomPadding;
            // Only the width is capped, around the same center; top and bottom keep their padding.
            // Example: location (50, 300), size 400x60 and padding 10 give left 40, right 460, top
            // 290, bottom 370. With maxWidth 300 the width 420 is too wide, the center is 250, so
            // left becomes 100 and right 400.
            if (maxWidth != 0) {
                if (rectF.right - rectF.left > maxWidth) {
                    float center = (rectF.right + rectF.left) / 2f;
                    rectF.left = center - maxWidth / 2f;
                    rectF.right = center + maxWidth / 2f;
                }
            }
        }
        return rectF;
    }

    public Type getType() {
        return mType;
    }

    /**
     * GuidanceLayout draws RECTANGLE, and also any type it doesn't match, as a plain rectangle.
     */
    public enum Type {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
