/*
 * What limits the days of the region calendar: the first and last day that may be picked (either
 * may be null for no limit) and, when durationDays is above 0, the longest span a region may have
 * from its start day.
 */
package com.cydetec.link.shanghai.support.calendar.region.data;

import java.util.Calendar;

public class RegionData {
    private final DayRenderData startLimit;
    private final DayRenderData endLimit;
    private final int durationDays;

    public RegionData(DayRenderData startLimit, DayRenderData endLimit, int durationDays) {
        this.startLimit = startLimit;
        this.endLimit = endLimit;
        this.durationDays = durationDays;
    }

    public boolean isDurationLimit() {
        return durationDays > 0;
    }

    /** The last day a region starting on startDay may reach. */
    public Calendar getSelectLimitCalendar(DayRenderData startDay) {
        Calendar calendar = toCalendar(startDay);
        calendar.add(Calendar.DAY_OF_MONTH, durationDays - 1);
        return calendar;
    }

    public boolean isInLimit(DayRenderData day) {
        long time = toCalendar(day).getTimeInMillis();
        return (startLimit == null || time >= toCalendar(startLimit).getTimeInMillis())
                && (endLimit == null || time <= toCalendar(endLimit).getTimeInMillis());
    }

    private static Calendar toCalendar(DayRenderData day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar;
    }
}
