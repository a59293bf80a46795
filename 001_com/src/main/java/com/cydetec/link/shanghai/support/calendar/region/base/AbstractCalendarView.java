/*
 * The region calendar's outer view: it owns the shared day views (RegionViewManger.initDayViews) and
 * hears what its months report (a picked day, a picked region) to redraw the months concerned.
 */
package com.cydetec.link.shanghai.support.calendar.region.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cydetec.link.shanghai.support.calendar.region.event.MonthEvent;

public abstract class AbstractCalendarView extends FrameLayout {

    public AbstractCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onDispatchEvent(MonthEvent event);
}
