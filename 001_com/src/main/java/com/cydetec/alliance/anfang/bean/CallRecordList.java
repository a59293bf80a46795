package com.cydetec.alliance.anfang.bean;

/** A call made for the task. */
public class CallRecordList {
    public String phone;
    public long callTime;
    public long duration;
}
