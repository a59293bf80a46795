/*
 * Paints a solid color over the parts of a view's rectangle that fall outside a rounded rectangle,
 * so the view appears to have rounded corners. Per-corner radii are kept in an eight-float array
 * and the view size in a rect. Every radius setter and onSizeChanged rebuilds one shared Path from
 * both, so either may be set first. drawCorner clips the canvas to everything outside that path
 * and fills it with the corner color in SRC mode, replacing whatever was drawn there, so it
 * belongs after the view's own content is drawn.
 */
package com.cydetec.sdk.chatui.view.corner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

import com.cydetec.common.utils.android.Version;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RoundCornerClipper {

    /**
     * Bit flags for the setRadius overload that takes a corner; combine them with OR, e.g.
     * TOP_LEFT | BOTTOM_RIGHT is 0x09, and ALL is 0x0F.
     */
    public static final int TOP_LEFT = 0x01;
    public static final int TOP_RIGHT = 0x02;
    public static final int BOTTOM_LEFT = 0x04;
    public static final int BOTTOM_RIGHT = 0x08;
    public static final int ALL = TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT;

    /** 圆角以外的地方显示的颜色 */
    private int mRoundCornerColor = Color.TRANSPARENT;

    /**
     * Rebuilt from mClipBoundsRectF and mRadiusArray whenever either changes; it has no area until
     * onSizeChanged supplies real bounds.
     */
    private final Path mClipPath = new Path();
    private final RectF mClipBoundsRectF = new RectF();
    /**
     * x/y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left, so bottom-left lives at indices 6-7 and bottom-right at 4-5.
     */
    private final float[] mRadiusArray = new float[8];

    public RoundCornerClipper(View view) {
        disableViewHardwareAccelerateIfNecessary(view);
    }

    /**
     * API 19 以下改用软件绘制，关闭硬件加速
     */
    private void disableViewHardwareAccelerateIfNecessary(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 65269, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only below KitKat is the layer type changed; on newer versions the view keeps whatever
        // layer type it already has.
        if (Version.lessThan(Build.VERSION_CODES.KITKAT)) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * True only when every bit of checkTarget is set in flag, e.g. hasFlag(0x03, TOP_RIGHT) gives
     * 0x03 & 0x02 == 0x02, so true.
     */
    private static boolean hasFlag(int flag, int checkTarget) {
        return (flag & checkTarget) == checkTarget;
    }

    private void updateClipPath() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // rewind drops the previous contour so the path holds exactly one rounded rect instead of
        // gaining one per update.
        mClipPath.rewind();
        mClipPath.addRoundRect(mClipBoundsRectF, mRadiusArray, Path.Direction.CW);
    }

    public void drawCorner(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 65272, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        canvas.save();
        // DIFFERENCE leaves only the area outside the rounded rect drawable, so the fill below
        // reaches just the corners; the surrounding save/restore keeps this clip from leaking to
        // the caller.
        canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
        // SRC replaces pixels instead of blending, so a transparent corner color clears those
        // pixels rather than leaving the content underneath visible.
        canvas.drawColor(mRoundCornerColor, PorterDuff.Mode.SRC);
        canvas.restore();
    }

    public void onSizeChanged(int w, int h) {
        if (PatchProxy.proxy(new Object[]{w, h}, this, changeQuickRedirect, false, 65270, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mClipBoundsRectF.set(0, 0, w, h);
        updateClipPath();
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius,
                          float bottomRightRadius) {
        if (PatchProxy.proxy(new Object[]{topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius}, this, changeQuickRedirect, false, 65275, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each corner gets equal x and y radii; bottom-right goes to indices 4-5 and bottom-left
        // to 6-7 to match the addRoundRect order.
        mRadiusArray[0] = topLeftRadius;
        mRadiusArray[1] = topLeftRadius;
        mRadiusArray[2] = topRightRadius;
        mRadiusArray[3] = topRightRadius;
        mRadiusArray[4] = bottomRightRadius;
        mRadiusArray[5] = bottomRightRadius;
        mRadiusArray[6] = bottomLeftRadius;
        mRadiusArray[7] = bottomLeftRadius;
        updateClipPath();
    }

    public void setRadius(float radius, int corner) {
        if (PatchProxy.proxy(new Object[]{radius, corner}, this, changeQuickRedirect, false, 65273, new Class[]{Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setRadius(radius, radius, corner);
    }

    public void setRadius(float xRadius, float yRadius, @CORNER int corner) {
        if (PatchProxy.proxy(new Object[]{xRadius, yRadius, corner}, this, changeQuickRedirect, false, 65274, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only flagged corners change, e.g. corner 0x09 with radii 10 and 20 writes indices 0-1
        // and 4-5 and leaves the other four values as they were.
        if (hasFlag(corner, TOP_LEFT)) {
            mRadiusArray[0] = xRadius;
            mRadiusArray[1] = yRadius;
        }
        if (hasFlag(corner, TOP_RIGHT)) {
            mRadiusArray[2] = xRadius;
            mRadiusArray[3] = yRadius;
        }
        if (hasFlag(corner, BOTTOM_LEFT)) {
            mRadiusArray[6] = xRadius;
            mRadiusArray[7] = yRadius;
        }
        if (hasFlag(corner, BOTTOM_RIGHT)) {
            mRadiusArray[4] = xRadius;
            mRadiusArray[5] = yRadius;
        }
        // A value with no corner bits, such as 0 or 0x10, changed nothing above, so the path
        // rebuild is skipped.
        if ((corner & ALL) > 0) {
            updateClipPath();
        }
    }

    public void setRoundCornerColor(int roundCornerColor) {
        // The value is only stored and no redraw is requested, so the new color appears at the
        // next draw pass.
        mRoundCornerColor = roundCornerColor;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CORNER {

    }

    /**
     * Static, so shared by all instances; each PatchProxy.proxy call in this class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
