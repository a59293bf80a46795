package com.ke.non_fatal_error;

import android.content.Context;
import android.util.Log;

import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.ke.httpserver.collector.LJQUserInfoCollector;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.ke.non_fatal_error.error.CustomErrorDataFactory;
import com.ke.non_fatal_error.error.bean.CustomErrorItemData;
import com.ke.non_fatal_error.error.bean.CustomErrorParams;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Entry of the non-fatal error reports: a caught error, with the product line (sort) it belongs
 * to, where it happened, what was being done, the exception text, a log and the error's stack,
 * goes to the backend (NonFatalApi) as one custom error item (CustomErrorDataFactory), with the
 * product line as its app id, the app's version and the user. Sent only while the report switch
 * (ReportSwitch) is on and the upload library (LJQUploadUtils) is set up.
 */
public class CustomerError {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void upload(int sort, String where, String what, String exception, String log) {
        upload(sort, where, what, exception, log, null);
    }

    public static void upload(int sort, String where, String what, String exception, String log, Throwable throwable) {
        Context context = LJQUploadUtils.getAppContext();
        if (!ReportSwitch.getInstance().isOpenNonfatalError() || context == null) {
            return;
        }
        CustomErrorItemData item = new CustomErrorItemData();
        item.tag = where;
        item.errorNum = what;
        item.msg = exception;
        item.customJson = log;
        item.stackTrace = throwable == null ? null : Log.getStackTraceString(throwable);
        item.timestamp = System.currentTimeMillis();
        CustomErrorParams params = new CustomErrorParams();
        params.appId = String.valueOf(sort);
        params.appVersion = AppUtil.getVersionName(context);
        params.ucid = LJQUserInfoCollector.getUserId();
        String data = CustomErrorDataFactory.createOneData(Collections.singletonList(item), params);
        NonFatalApi.send(ServiceGenerator.createService(NonFatalApi.class)
                .uploadCustomError(params.appId, params.appVersion, params.ucid, RequestBody.create(data, JSON)));
    }

    public static void upload(int sort, String where, String what, String exception, Throwable throwable) {
        upload(sort, where, what, exception, null, throwable);
    }

    public static void upload(int sort, String where, String exception) {
        upload(sort, where, null, exception, null, null);
    }

    /** A report with the log line and the caught error, as the upload form of the same arguments. */
    public static void simpleUpload(int sort, String where, String what, String exception, String log, Throwable throwable) {
        upload(sort, where, what, exception, log, throwable);
    }
}
