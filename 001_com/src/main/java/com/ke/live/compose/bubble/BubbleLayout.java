/*
 * The frame of a bubble: a rounded box in the bubble colour with a small triangle on one side (the look) that points
 * at what the bubble talks about. Its children sit inside the box, kept clear of the triangle, plus the bubble padding.
 */
package com.ke.live.compose.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBox = new RectF();
    private final int mLookLength;
    private final int mLookWidth;
    private final int mRadius;
    private Look mLook = Look.BOTTOM;
    private int mBubblePadding;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are set in dp and turned into pixels once, truncated; at density 3 the triangle is
        // 18px long and 36px wide, and the radius and default padding are 24px each.
        mLookLength = (int) (6 * density);
        mLookWidth = (int) (12 * density);
        mRadius = (int) (8 * density);
        mBubblePadding = (int) (8 * density);
        mPaint.setColor(Color.WHITE);
        // FrameLayout skips onDraw by default, so without this the bubble shape would never be
        // painted.
        setWillNotDraw(false);
        // Runs here so children already keep clear of the default BOTTOM triangle before any
        // setLook call.
        applyPadding();
    }

    public void setBubblePadding(int bubblePadding) {
        mBubblePadding = bubblePadding;
        applyPadding();
    }

    public void setLook(Look look) {
        mLook = look;
        // The padding must be reapplied so children move off the triangle's new side; invalidate
        // then redraws the path on that side.
        applyPadding();
        invalidate();
    }

    public Look getLook() {
        return mLook;
    }

    private void applyPadding() {
        int p = mBubblePadding;
        // The triangle side gets the bubble padding plus the triangle length; with padding 24 and
        // look BOTTOM at length 18, the bottom padding is 42 and the other three are 24.
        setPadding(p + (mLook == Look.LEFT ? mLookLength : 0), p + (mLook == Look.TOP ? mLookLength : 0),
                p + (mLook == Look.RIGHT ? mLookLength : 0), p + (mLook == Look.BOTTOM ? mLookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The rounded box gives up a strip as deep as the triangle on the look side, and the
        // triangle is drawn in that strip.
        mBox.set(mLook == Look.LEFT ? mLookLength : 0, mLook == Look.TOP ? mLookLength : 0,
                w - (mLook == Look.RIGHT ? mLookLength : 0), h - (mLook == Look.BOTTOM ? mLookLength : 0));
        mPath.reset();
        // The box and the triangle go into one path, so a single drawPath fills both in the bubble
        // colour.
        mPath.addRoundRect(mBox, mRadius, mRadius, Path.Direction.CW);
        float half = mLookWidth / 2f;
        switch (mLook) {
            case LEFT:
                // Each triangle has its base on the box edge, centred on that side and mLookWidth
                // wide, and its tip on the view's outer edge.
                mPath.moveTo(mBox.left, h / 2f - half);
                mPath.lineTo(0, h / 2f);
                mPath.lineTo(mBox.left, h / 2f + half);
                break;
            case TOP:
                mPath.moveTo(w / 2f - half, mBox.top);
                mPath.lineTo(w / 2f, 0);
                mPath.lineTo(w / 2f + half, mBox.top);
                break;
            case RIGHT:
                mPath.moveTo(mBox.right, h / 2f - half);
                mPath.lineTo(w, h / 2f);
                mPath.lineTo(mBox.right, h / 2f + half);
                break;
            default:
                mPath.moveTo(w / 2f - half, mBox.bottom);
                mPath.lineTo(w / 2f, h);
                mPath.lineTo(w / 2f + half, mBox.bottom);
                break;
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // Children are drawn after onDraw, so the bubble stays underneath them.
        super.onDraw(canvas);
    }
}
