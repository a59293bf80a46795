/*
 * What a calendar day carries besides its date: the day's date string, the extra-info object and its
 * kind (CalendarVo answers DEFAULT_CALENDAR).
 */
package com.cydetec.link.shanghai.support.calendar.interfaces;

public interface IDayExtraInfo {
    String date();

    IDayExtraInfo getDayExtraInfo();

    int type();
}
