package com.cydetec.sdk.push.log;

/** Where the push SDK writes its log lines, when the host gives one (otherwise LogImpl writes to logcat). */
public interface ILogDependency {
    void log(String tag, String msg);
}
