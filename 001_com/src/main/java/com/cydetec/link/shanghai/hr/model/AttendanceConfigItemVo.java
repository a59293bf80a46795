/*
 * One configured attendance item (a kind of leave or application); elementType tells how its time
 * is picked (CalendarModel.getTimeUnit: 1, 100, 110 days, 2 a time, 3 and 101 half days).
 */
package com.cydetec.link.shanghai.hr.model;

public class AttendanceConfigItemVo {
    public int elementType;
}
