/*
 * Offers verbose, debug, info, warn and error methods, each taking an optional tag and a message;
 * every body is empty, so calls produce no output.
 */
package com.bk.storage.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志
 * V DEBUG INFO WARN ERROR
 */
public class Logger {

    public void v(@Nullable String clazz, @NonNull String message) {

    }

    public void d(@Nullable String clazz, @NonNull String message) {

    }

    public void i(@Nullable String clazz, @NonNull String message) {

    }

    public void w(@Nullable String clazz, @NonNull String message) {

    }

    public void e(@Nullable String clazz, @NonNull String message) {

    }


}
