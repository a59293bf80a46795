/*
 * Event carrying a month render type and, optionally, the days it applies to; the one-argument
 * constructor leaves days null, so readers must check getDays before use.
 */
package com.cydetec.link.shanghai.support.calendar.region.event;

import com.cydetec.link.shanghai.support.calendar.region.data.DayRenderData;
import com.meituan.robust.ChangeQuickRedirect;

public class MonthRenderEvent extends MonthEvent {
    /**
     * MONTH_EVENT_SELECT is 1 and MONTH_EVENT_BETWEEN keeps the int default 0; neither is final,
     * so their values can be reassigned at run time.
     */
    public static int MONTH_EVENT_SELECT = 1;
    public static int MONTH_EVENT_BETWEEN;
    public static ChangeQuickRedirect changeQuickRedirect;

    private int type;
    DayRenderData[] days;

    public MonthRenderEvent(int type) {
        this.type = type;
    }

    public MonthRenderEvent(int type, DayRenderData[] days) {
        this.type = type;
        this.days = days;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DayRenderData[] getDays() {
        return days;
    }

    public void setDays(DayRenderData[] days) {
        this.days = days;
    }
}
