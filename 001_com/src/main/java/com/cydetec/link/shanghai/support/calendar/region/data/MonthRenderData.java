/*
 * The 6 x 7 day grid of one month of the region calendar, weeks starting on Sunday: the cells
 * before and after the month hold the days of the neighbouring months.
 */
package com.cydetec.link.shanghai.support.calendar.region.data;

import java.util.Calendar;

public class MonthRenderData {
    public static final int ROWS = 6;
    public static final int COLUMNS = 7;

    private final int year;
    private final int month;
    private final DayRenderData[][] days = new DayRenderData[ROWS][COLUMNS];

    public MonthRenderData(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                days[row][column] = new DayRenderData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH), row, column);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** The cells by [row][column]. */
    public DayRenderData[][] getDays() {
        return days;
    }

    public boolean isCurrentMonth(DayRenderData day) {
        return day.getYear() == year && day.getMonth() == month;
    }
}
