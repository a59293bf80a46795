/*
 * Sends click and exposure reports for an order code and module type to the server as form-encoded
 * POST requests that Retrofit builds through ServiceGenerator. A report is sent only when the
 * given Context is a BaseActivity, whose lifeCycle wraps the call before it is enqueued; any other
 * Context makes the call a silent no-op. Exceptions thrown while creating or enqueueing the call
 * are uploaded through CustomerErrorUtil and do not propagate.
 */
package com.cydetec.alliance.common.util;

import android.content.Context;

import com.cydetec.alliance.common.base.activity.BaseActivity;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.callback.LinkCallbackAdapter;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class MiddleRealTimeReportUtil {
    /**
     * These are the values passed as moduleType in both reports. They are not final, so
     * reassigning one anywhere changes what every later report sends.
     */
    public static int MODULETYPE_TASK = 1;
    public static int MODULETYPE_RANKLIST = 2;
    public static int MODULETYPE_NOTICE = 3;
    public static int MODULETYPE_START_AD = 4;
    public static int MODULETYPE_BANNER = 5;
    public static int MODULETYPE_DIALOG = 6;
    public static ChangeQuickRedirect changeQuickRedirect;

    interface MiddleReportApi {
        @FormUrlEncoded
        @POST("broadcast/app/click/report")
        HttpCall<Result> appClickReport(@Field("orderCode") String orderCode, @Field("moduleType") int moduleType);

        @FormUrlEncoded
        @POST("broadcast/app/exposure/report")
        HttpCall<Result> appExposureReport(@Field("orderCodeList") String orderCodeList, @Field("moduleType") int moduleType);
    }

    public static void appClickReport(Context context, String orderCode, int moduleType) {
        if (PatchProxy.proxy(new Object[]{context, orderCode, new Integer(moduleType)}, null, changeQuickRedirect, true, 4062, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // A plain Context, such as an Application, is skipped with neither a report nor an
            // error upload.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).lifeCycle(ServiceGenerator.createService(MiddleReportApi.class).appClickReport(orderCode, moduleType)).enqueue(new LinkCallbackAdapter<>(null));
            }
        } catch (Exception e) {
            CustomerErrorUtil.simpleUpload("appClickReport", "AlliancePlugin/m_common/MiddleRealTimeReportUtil", "appClickReport exception", e);
        }
    }

    /**
     * The orderCode argument is sent as the orderCodeList field, so a caller reporting several
     * codes must pack them into this one string.
     */
    public static void appExposureReport(Context context, String orderCode, int moduleType) {
        if (PatchProxy.proxy(new Object[]{context, orderCode, new Integer(moduleType)}, null, changeQuickRedirect, true, 4063, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).lifeCycle(ServiceGenerator.createService(MiddleReportApi.class).appExposureReport(orderCode, moduleType)).enqueue(new LinkCallbackAdapter<>(null));
            }
        } catch (Exception e) {
            CustomerErrorUtil.simpleUpload("appExposureReport", "AlliancePlugin/m_common/MiddleRealTimeReportUtil", "appExposureReport exception", e);
        }
    }
}
