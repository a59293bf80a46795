/*
 * How the region calendar picks days: one day (SINGLE) or a start and an end day (REGION).
 */
package com.cydetec.link.shanghai.support.calendar.region;

public enum OperateMode {
    SINGLE,
    REGION
}
