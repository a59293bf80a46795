/*
 * The unit a leave or attendance item is picked in: whole days, half days or a time of day.
 */
package com.cydetec.link.shanghai.support.picker;

public enum TimeUnit {
    Day,
    HalfDay,
    Time
}
