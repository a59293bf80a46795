/*
 * Hosts one navigator inside a frame layout and forwards page scroll, selection and scroll-state
 * events to it. setNavigator swaps the hosted navigator. The old one is told it is detached and
 * the children are cleared. A new navigator that is also a View is added to fill the frame, then
 * told it is attached.
 */
package com.cydetec.common.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class Indicator extends FrameLayout {

    private INavigator mNavigator;

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNavigator(INavigator navigator) {
        // Setting the same navigator again returns early, so it is neither detached nor re-added.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetached();
        }
        mNavigator = navigator;
        removeAllViews();
        // A navigator that is not a View is still stored and still receives the forwarded events,
        // but it is never added as a child or told it is attached.
        if (mNavigator instanceof View) {
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView((View) mNavigator, lp);
            mNavigator.onAttached();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
