/*
 * One month section of the region calendar's list (month 1-12).
 */
package com.cydetec.link.shanghai.support.calendar.region.data;

public class RegionSectionData {
    private final int year;
    private final int month;

    public RegionSectionData(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
