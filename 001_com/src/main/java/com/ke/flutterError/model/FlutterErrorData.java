package com.ke.flutterError.model;

/**
 * One error reported by the Flutter side: its log level and type, the tag, message and stack trace,
 * the caller's extra JSON and whether the error was fatal.
 */
public class FlutterErrorData {
    public int logLevel;
    public int logType;
    public String tag;
    public String message;
    public String trace;
    public String customExtra;
    public boolean isFatal;

    public FlutterErrorData(int logLevel, int logType, String tag, String message, String trace, String customExtra, boolean isFatal) {
        this.logLevel = logLevel;
        this.logType = logType;
        this.tag = tag;
        this.message = message;
        this.trace = trace;
        this.customExtra = customExtra;
        this.isFatal = isFatal;
    }
}
