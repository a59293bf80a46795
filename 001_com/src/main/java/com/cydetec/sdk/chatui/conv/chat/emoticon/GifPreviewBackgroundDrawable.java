/*
 * Draws a speech-bubble background for a GIF preview: a translucent white rounded rectangle with a
 * light grey outline and a downward arrow on its bottom edge. The outline is a Path rebuilt by
 * updateBoundsPath whenever the bounds change or setArrowLocationX moves the arrow tip. draw clips
 * to that path, fills it, then strokes it. getPadding reserves the arrow height at the bottom so
 * hosted content stays inside the rounded body.
 */
package com.cydetec.sdk.chatui.conv.chat.emoticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.cydetec.common.utils.device.DensityUtil;

public class GifPreviewBackgroundDrawable extends Drawable {

    private static final float BORDER_STROKE_WIDTH_DP = 0.5f;
    private static final int BACKGROUND_BORDER_COLOR = 0xFFE5E5E5;
    private static final int BACKGROUND_COLOR = 0xF2FFFFFF;
    private static final int ARROW_HEIGHT_DP = 13;
    private static final int ARROW_BOTTOM_WIDTH_DP = 25;
    private static final int BACKGROUND_CORNER_RADIUS_DP = 8;

    private final Path mBoundsPath = new Path();
    /**
     * Arrow tip position. Index 0 is x, starting at 0 and set by setArrowLocationX. Index 1 is y,
     * which is reset to the bottom of the bounds on every rebuild.
     */
    private final float[] mBottomArrowPos = new float[2];

    /**
     * Pixel sizes, converted once from the dp constants through DensityUtil.
     */
    private final float mArrowHeightPixel;
    private final float mArrowBottomWidthPixel;
    private final float mCornerRadiusPixel;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GifPreviewBackgroundDrawable(Context context) {
        mArrowHeightPixel = DensityUtil.dip2px(context, ARROW_HEIGHT_DP);
        mArrowBottomWidthPixel = DensityUtil.dip2px(context, ARROW_BOTTOM_WIDTH_DP);
        mCornerRadiusPixel = DensityUtil.dip2px(context, BACKGROUND_CORNER_RADIUS_DP);

        float borderStrokeWidth = DensityUtil.dip2px(context, BORDER_STROKE_WIDTH_DP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(borderStrokeWidth);
        mBorderPaint.setColor(BACKGROUND_BORDER_COLOR);

        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(BACKGROUND_COLOR);
    }

    private void updateBoundsPath() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        mBottomArrowPos[1] = bounds.bottom;

        // One corner rectangle is slid around the four corners in turn. Each arc sweeps 90 degrees
        // clockwise on screen: 180 to 270, 270 to 360, 0 to 90, then 90 to 180.
        float cornerSize = mCornerRadiusPixel * 2;
        RectF cornerRect = new RectF(0, 0, cornerSize, cornerSize);

        // rewind clears the previous outline but keeps its storage, since the path is rebuilt on
        // every bounds or arrow change.
        mBoundsPath.rewind();
        mBoundsPath.moveTo(bounds.left, bounds.top + mArrowHeightPixel);

        //left top
        mBoundsPath.arcTo(cornerRect, 180, 90);

        //right top
        cornerRect.offset(width - cornerSize, 0);
        mBoundsPath.arcTo(cornerRect, 270, 90);

        //right bottom
        cornerRect.offset(0, height - cornerSize - mArrowHeightPixel);
        // The body's bottom edge sits one arrow height above the bounds, leaving the strip below
        // for the arrow.
        mBoundsPath.arcTo(cornerRect, 0, 90);

        // The arrow's half width is clamped so neither base cuts into a bottom corner. The
        // left base mirrors the right one around the tip: with tip x 100 and half width 25, the bases fall at
        // 125 and 75.
        float bottomArrowHalfWidth = Math.max(0, Math.min(mArrowBottomWidthPixel / 2,
                Math.min(bounds.right - mCornerRadiusPixel - mBottomArrowPos[0],
                        mBottomArrowPos[0] - bounds.left - mCornerRadiusPixel)));
        // For example, with left 0, corner radius 16 and tip x 20, the clamp gives a half width of
        // min(half base, 4), so the arrow is at most 8 wide. A tip inside a corner zone makes the
        // bound negative, and max clamps the half width to 0.
        float bottomArrowRightX = mBottomArrowPos[0] + bottomArrowHalfWidth;

        mBoundsPath.lineTo(bottomArrowRightX, bounds.bottom - mArrowHeightPixel);
        // The tip reaches the real bottom of the bounds, inside the strip that getPadding
        // reserves.
        mBoundsPath.lineTo(mBottomArrowPos[0], mBottomArrowPos[1]);
        mBoundsPath.lineTo(2 * mBottomArrowPos[0] - bottomArrowRightX, bounds.bottom - mArrowHeightPixel);

        //left bottom
        cornerRect.offset(-width + cornerSize, 0);
        mBoundsPath.arcTo(cornerRect, 90, 90);

        mBoundsPath.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Clipping keeps drawPaint, which would otherwise fill the whole canvas, inside the
        // bubble. The outer half of the centered border stroke falls outside the clip and is cut
        // off.
        canvas.clipPath(mBoundsPath);
        canvas.drawPaint(mBgPaint);
        canvas.drawPath(mBoundsPath, mBorderPaint);
        canvas.restore();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Only the bottom is padded, by the arrow height, so content sits above the arrow.
        padding.set(0, 0, 0, (int) mArrowHeightPixel);
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBoundsPath();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the fill paint; the border keeps its own color.
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mBgPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the fill color has partial alpha and the area outside
        // the bubble is never drawn.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * x is in the same coordinates as the bounds. The outline is rebuilt and a redraw requested
     * right away, so moving the arrow needs no separate invalidate.
     */
    public void setArrowLocationX(int locationX) {
        mBottomArrowPos[0] = locationX;
        updateBoundsPath();
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mBgPaint.getAlpha();
    }

    @Override
    public ColorFilter getColorFilter() {
        return mBgPaint.getColorFilter();
    }
}
