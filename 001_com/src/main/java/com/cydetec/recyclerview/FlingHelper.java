package com.cydetec.recyclerview;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * The fling physics of Android's scroller, both ways: how far a fling of a given velocity travels,
 * and which velocity travels a given distance. ParentRecyclerView uses it to pass what is left of a
 * fling on to its child list.
 */
public class FlingHelper {
    /** Deceleration of the spline curve the scroller follows. */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;

    private final float mFlingFriction = ViewConfiguration.getScrollFriction();
    private final float mPhysicalCoeff;

    public FlingHelper(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        mPhysicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    /** Pixels a fling at velocity (px/s) travels before it stops. */
    public double getSplineFlingDistance(int velocity) {
        double l = getSplineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /** The fling velocity (px/s) that travels distance pixels. */
    public int getVelocityByDistance(double distance) {
        if (distance <= 0) {
            return 0;
        }
        double l = Math.log(distance / (mFlingFriction * mPhysicalCoeff)) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        return Math.abs((int) (Math.exp(l) * mFlingFriction * mPhysicalCoeff / INFLEXION));
    }
}
