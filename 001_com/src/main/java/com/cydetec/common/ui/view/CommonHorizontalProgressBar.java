/*
 * Draws a horizontal bar as up to two filled rounded rectangles, a secondary layer and a primary
 * progress fill, both starting at the left edge. Values come from XML attributes in the
 * constructor or from setters. The integer setters clamp them to 0..mMaxValue, and calculateWidth
 * turns them into pixel widths in proportion to the view width. onDraw paints the secondary layer
 * first and the primary one over it, and both share a single Paint and RectF. Most methods first
 * ask PatchProxy whether the call is handled elsewhere and, if so, return without running their
 * own body.
 */
package com.cydetec.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cydetec.common.ui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


public class CommonHorizontalProgressBar extends View {

    /**
     * Static hook passed to every PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by both draw passes; its color is set again before each rectangle, so draw order
     * alone decides which layer ends up on top.
     */
    protected Paint mPaint = new Paint();


    private int mMaxValue;

    protected int mProgress;

    private int mSecondaryProgress;

    /**
     * When true, the secondary layer spans the full width whatever mSecondaryProgress holds, so it
     * acts as a background track.
     */
    private boolean mIsSecondaryFull = true;

    protected int mCornerRadius;

    protected int mProgressColor;

    private int mSecondaryProgressColor;

    /**
     * Reused for every rectangle, so onDraw allocates no new RectF.
     */
    protected RectF mRectF = new RectF();


    public CommonHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes, max stays 0 and both colors stay 0, so nothing is drawn until
        // setters supply values.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.CommonHorizontalProgressBar);
            mMaxValue = typedArray.getInt(R.styleable.CommonHorizontalProgressBar_android_max, 0);
            mProgress = typedArray.getInt(R.styleable.CommonHorizontalProgressBar_android_progress, 0);
            mSecondaryProgress = typedArray.getInt(R.styleable.CommonHorizontalProgressBar_android_secondaryProgress, 0);
            mIsSecondaryFull = typedArray.getBoolean(R.styleable.CommonHorizontalProgressBar_common_isSecondary_full, true);
            mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.CommonHorizontalProgressBar_common_corner_radius, 0);
            mProgressColor = typedArray.getColor(R.styleable.CommonHorizontalProgressBar_common_progress_color, 0);
            mSecondaryProgressColor = typedArray.getColor(R.styleable.CommonHorizontalProgressBar_common_secondaryProgress_color, 0);
            typedArray.recycle();
        }

        // Fill style is set once here; the paint's color is switched per layer in the draw
        // methods.
        initPaint();
    }

    /**
     * Maps progress linearly to pixels: with width 300 and max 100, progress 40 gives 40*300/100 =
     * 120. The float multiplication happens before the division, so small values are not truncated
     * to zero.
     */
    public float calculateWidth(float progress) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 40327, new Class[]{float.class}, float.class);
        if (result.isSupported) {
            return (Float) result.result;
        } else {
            return progress * getWidth() / mMaxValue;
        }
    }


    public void drawRealProgress(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 40334, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // A color of 0 means no primary layer is drawn, and zero progress also skips the draw, so
        // no empty rounded rect is painted.
        if (mProgressColor != 0) {
            mPaint.setColor(mProgressColor);
            if (mProgress != 0) {
                mRectF.set(0, 0, calculateWidth(mProgress), getHeight());
                canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);
            }
        }
    }

    public void drawSecondaryProgress(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 40335, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mSecondaryProgressColor != 0) {
            mPaint.setColor(mSecondaryProgressColor);
            // The full-width branch ignores mSecondaryProgress, so setSecondaryProgress changes
            // nothing visible while this flag is true.
            if (mIsSecondaryFull) {
                mRectF.set(0, 0, getWidth(), getHeight());
                canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);
            } else if (mSecondaryProgress != 0) {
                mRectF.set(0, 0, calculateWidth(mSecondaryProgress), getHeight());
                canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);
            }
        }
    }

    public void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40326, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    /**
     * setMaxValue and the color setters only store values, so a caller chaining them calls this to
     * request a redraw.
     */
    public void invokeConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40332, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 40333, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Secondary goes first so the primary fill covers it where the two overlap.
        drawSecondaryProgress(canvas);
        drawRealProgress(canvas);
    }

    /**
     * Existing progress values are not clamped again here, so lowering the max can leave them
     * above it.
     */
    public CommonHorizontalProgressBar setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        return this;
    }

    /**
     * Takes a fraction of the maximum: with max 200, 0.375 becomes round(75.0) = 75, which then
     * goes through the int overload's clamping.
     */
    public void setProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 40328, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            setProgress(Math.round(progress * mMaxValue));
        }
    }

    public void setProgress(int progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 40329, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Clamps into 0..mMaxValue: with max 200, 250 is stored as 200 and -5 as 0; invalidate
            // then schedules a redraw.
            if (progress > mMaxValue) {
                progress = mMaxValue;
            } else if (progress < 0) {
                progress = 0;
            }
            mProgress = progress;
            invalidate();
        }
    }

    public CommonHorizontalProgressBar setProgressColor(int progressColor) {
        mProgressColor = progressColor;
        return this;
    }

    public void setSecondaryProgress(float secondaryProgress) {
        if (PatchProxy.proxy(new Object[]{secondaryProgress}, this, changeQuickRedirect, false, 40330, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Same fraction-to-value conversion as setProgress(float), rounded to the nearest
            // integer.
            setSecondaryProgress(Math.round(secondaryProgress * mMaxValue));
        }
    }

    public void setSecondaryProgress(int secondaryProgress) {
        if (PatchProxy.proxy(new Object[]{secondaryProgress}, this, changeQuickRedirect, false, 40331, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            if (secondaryProgress > mMaxValue) {
                secondaryProgress = mMaxValue;
            } else if (secondaryProgress < 0) {
                secondaryProgress = 0;
            }
            mSecondaryProgress = secondaryProgress;
            invalidate();
        }
    }

    /**
     * Unlike the progress setters, this does not invalidate; call invokeConfig to see the new
     * color.
     */
    public void setSecondaryProgressColor(int secondaryProgressColor) {
        mSecondaryProgressColor = secondaryProgressColor;
    }
}
