/*
 * Sends one non-fatal error report. ErrorBuilder takes the three required fields in its
 * constructor, adds the optional ones, and build() copies them into an immutable client. Calling
 * upload() on that client checks the switch and context, then moves the fields into an
 * LJCustomErrorBean stamped with the current page and time. It wraps the bean in NonFatalData with
 * the common info from DataCommonHelper and hands the request to NonFatalApi.send. When the check
 * fails, nothing is sent or kept.
 */
package com.ke.non_fatal_error;

import android.content.Context;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.ke.httpserver.utils.DataCommonHelper;
import com.ke.non_fatal_error.model.LJCustomErrorBean;
import com.ke.non_fatal_error.model.NonFatalData;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 一条非致命错误：由 ErrorBuilder 组装（业务标识、错误编号、描述，可带自定义 JSON、堆栈、错误域和错误码），
 * upload 在上报开关（ReportSwitch）打开、上报库（LJQUploadUtils）初始化后，把它连同用户、设备、应用、系统和运行信息
 * （NonFatalData）发到后端（NonFatalApi）。
 */
public class NonFatalErrorClient {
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
        Context context = LJQUploadUtils.getAppContext();
        // Checked on each upload, not at build time, so a client built while reporting was off
        // still sends if the switch is on by then; a null context also stops before
        // DataCommonHelper is used.
        if (!ReportSwitch.getInstance().isOpenNonfatalError() || context == null) {
            return;
        }
        LJCustomErrorBean error = new LJCustomErrorBean();
        error.tag = mTag;
        error.errorNum = mErrorNum;
        error.msg = mMsg;
        error.customJson = mCustomJson;
        error.stackTrace = mStackTrace;
        error.customErrorDomain = mCustomErrorDomain;
        error.customErrorCode = mCustomErrorCode;
        // The page is read when upload runs, not when the error was built; it is null if no
        // listener is set or no page has shown yet.
        CurrentPageListener page = ReportSwitch.getInstance().mCurrentPageListener;
        error.page = page == null ? null : page.getCurrentPage();
        // The upload time in millis, not the time the builder was made.
        error.timestamp = System.currentTimeMillis();
        NonFatalData data = new NonFatalData();
        data.customErrorBean = error;
        DataCommonHelper helper = DataCommonHelper.getInstance();
        data.user = helper.getUserInfo();
        data.friendship = helper.getFriendshipInfo(context);
        data.app = helper.getAppInfo(context);
        data.device = helper.getDeviceInfo(context);
        data.system = helper.getSystemInfo(context);
        data.runtime = helper.getRuntimeInfo(context);
        // Returns at once: the request runs on the upload pool, and a failure never reaches the
        // caller.
        NonFatalApi.send(ServiceGenerator.createService(NonFatalApi.class).uploadError(data));
    }

    public static class ErrorBuilder {
        private final String tag;
        private final String errorNum;
        private final String msg;
        private String customJson;
        private String stackTrace;
        private String customErrorDomain;
        /**
         * Stays 0 unless customErrorCode is called, so a report without a code sends 0.
         */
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
            // A null throwable keeps any stack text set earlier; the text is the full
            // printStackTrace output, including causes.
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

        /**
         * Each call gives a new client, and later builder calls do not change clients already
         * built.
         */
        public NonFatalErrorClient build() {
            return new NonFatalErrorClient(this);
        }
    }
}
