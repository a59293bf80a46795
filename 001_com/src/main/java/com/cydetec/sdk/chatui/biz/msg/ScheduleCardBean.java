package com.cydetec.sdk.chatui.biz.msg;

import androidx.annotation.Keep;

/** A viewing schedule card: where, how many houses, from when to when (ms), and a footer line. */
@Keep
public class ScheduleCardBean {
    public String address;
    public int houseCount;
    public long startTime;
    public long endTime;
    public String footer;
}
