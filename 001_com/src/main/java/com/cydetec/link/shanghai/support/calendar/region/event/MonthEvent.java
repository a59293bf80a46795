/*
 * Something a month of the region calendar tells the calendar view (AbstractCalendarView.onDispatchEvent).
 */
package com.cydetec.link.shanghai.support.calendar.region.event;

public class MonthEvent {
}
