/*
 * One day cell of the region calendar: inflated from getLayoutId, its views bound in initView, and
 * drawn by renderView for the day set with setDayRenderData. The months reuse the same cells
 * (RegionViewManger.getDayViews) and draw them into their own canvas.
 */
package com.cydetec.link.shanghai.support.calendar.region.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cydetec.link.shanghai.support.calendar.region.data.DayRenderData;

public abstract class AbstractDayView extends FrameLayout {
    protected DayRenderData dayRenderData;

    public AbstractDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /** Shows dayRenderData in the views. */
    public abstract void renderView();

    public void setDayRenderData(DayRenderData dayRenderData) {
        this.dayRenderData = dayRenderData;
    }
}
