/*
 * Animates ripples by storing only each circle's creation time and deriving its radius and alpha
 * from its age in onDraw. A Runnable posted on the view adds a circle every SPEED ms while
 * running. onDraw keeps posting an invalidate about every 16 ms as long as any circle is still
 * alive.
 */
package com.cydetec.smartlock.sample.smartLock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Circles that grow from the initial to the maximum radius and fade out, a new one every
 * {@link #SPEED} ms while running; each lives for the duration.
 */
public class WaveView extends View {

    private static final long SPEED = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds creation times in ms. With the default duration of 2000 and one circle per 1000 ms, at
     * most two circles are alive at once.
     */
    private final List<Long> mCircles = new ArrayList<>();
    private long mDuration = 2000;
    private float mInitialRadius;
    private float mMaxRadius;
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mIsRunning;
    private long mLastCreateTime;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, SPEED);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadius(float radius) {
        mMaxRadius = radius;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // Running the task directly draws the first circle at once; the task then reposts
            // itself.
            mCreateCircle.run();
        }
    }

    /**
     * Stops at once: no new circle and the drawn ones disappear.
     */
    public void stopImmediately() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        mCircles.clear();
        invalidate();
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        // mLastCreateTime starts at 0, so the first call always creates a circle. A start within
        // SPEED ms of the last circle skips its first circle, for example stop and then start
        // again after 400 ms.
        if (now - mLastCreateTime < SPEED) {
            return;
        }
        mCircles.add(now);
        mLastCreateTime = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        int alpha = mPaint.getAlpha();
        Iterator<Long> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            long age = now - iterator.next();
            // Expired circles are dropped first, which also keeps a duration of 0 from reaching
            // the division.
            if (age >= mDuration) {
                iterator.remove();
                continue;
            }
            float fraction = mInterpolator.getInterpolation(age * 1f / mDuration);
            // Example: duration 2000, age 500 and a linear interpolator give fraction 0.25, alpha
            // 191, and a radius a quarter of the way from initial to max.
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    mInitialRadius + (mMaxRadius - mInitialRadius) * fraction, mPaint);
        }
        // The per-circle alpha is undone so the paint keeps its own alpha between frames.
        mPaint.setAlpha(alpha);
        if (!mCircles.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
