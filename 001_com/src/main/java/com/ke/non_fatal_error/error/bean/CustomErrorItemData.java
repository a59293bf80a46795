package com.ke.non_fatal_error.error.bean;

/** One custom error waiting for upload: where it happened, what, and when (millis). */
public class CustomErrorItemData {
    public String tag;
    public String errorNum;
    public String msg;
    public String customJson;
    public String stackTrace;
    public long timestamp;
}
