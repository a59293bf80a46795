package com.ke.non_fatal_error;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 一条非致命错误：由 ErrorBuilder 组装（业务标识、错误编号、描述，可带自定义 JSON、堆栈、错误域和错误码），
 * upload 把它记到日志里（标签 NonFatalError）。
 */
public class NonFatalErrorClient {
    public static final String TAG = "NonFatalError";

    private final String mTag;
    private final String mErrorNum;
    private final String mMsg;
    private final String mCustomJson;
    private final String mStackTrace;
    private final String mCustomErrorDomain;
    private final int mCustomErrorCode;

    private NonFatalErrorClient(ErrorBuilder builder) {
        mTag = builder.tag;
        mErrorNum = builder.errorNum;
        mMsg = builder.msg;
        mCustomJson = builder.customJson;
        mStackTrace = builder.stackTrace;
        mCustomErrorDomain = builder.customErrorDomain;
        mCustomErrorCode = builder.customErrorCode;
    }

    public void upload() {
        StringBuilder report = new StringBuilder()
                .append('[').append(mTag).append("] ").append(mErrorNum).append(": ").append(mMsg);
        if (mCustomErrorDomain != null) {
            report.append("\ndomain: ").append(mCustomErrorDomain).append(" code: ").append(mCustomErrorCode);
        }
        if (mCustomJson != null) {
            report.append("\ncustom: ").append(mCustomJson);
        }
        if (mStackTrace != null) {
            report.append('\n').append(mStackTrace);
        }
        Log.w(TAG, report.toString());
    }

    public static class ErrorBuilder {
        private final String tag;
        private final String errorNum;
        private final String msg;
        private String customJson;
        private String stackTrace;
        private String customErrorDomain;
        private int customErrorCode;

        public ErrorBuilder(String tag, String errorNum, String msg) {
            this.tag = tag;
            this.errorNum = errorNum;
            this.msg = msg;
        }

        public ErrorBuilder withCustomJson(String customJson) {
            this.customJson = customJson;
            return this;
        }

        public ErrorBuilder withCustomStackTrace(Throwable throwable) {
            if (throwable != null) {
                StringWriter writer = new StringWriter();
                throwable.printStackTrace(new PrintWriter(writer));
                this.stackTrace = writer.toString();
            }
            return this;
        }

        public ErrorBuilder customErrorDomain(String customErrorDomain) {
            this.customErrorDomain = customErrorDomain;
            return this;
        }

        public ErrorBuilder customErrorCode(int customErrorCode) {
            this.customErrorCode = customErrorCode;
            return this;
        }

        public NonFatalErrorClient build() {
            return new NonFatalErrorClient(this);
        }
    }
}
