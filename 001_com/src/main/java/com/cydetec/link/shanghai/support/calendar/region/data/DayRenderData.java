/*
 * One day cell of the region calendar: its date (month 1-12) and its place in the month's grid.
 * Two cells are the same day when their toString (year-month-day) is equal.
 */
package com.cydetec.link.shanghai.support.calendar.region.data;

public class DayRenderData {
    private final int year;
    private final int month;
    private final int day;
    private final int row;
    private final int column;

    public DayRenderData(int year, int month, int day, int row, int column) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.row = row;
        this.column = column;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public DayRenderData copy() {
        return new DayRenderData(year, month, day, row, column);
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
