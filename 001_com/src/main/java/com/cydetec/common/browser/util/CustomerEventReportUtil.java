/*
 * Turns WebView load failures into non-fatal error reports. The general-error and SSL-error entry
 * points each build a tag from the failure kind and the hosting Activity's simple class name. Both
 * then pass into loadFailedReport, which packs the code, URL and description into JSON and uploads
 * them through CustomerError.
 */
package com.cydetec.common.browser.util;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ke.non_fatal_error.CustomerError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * SDK 自有webview 埋点上报
 */
public final class CustomerEventReportUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CustomerEventReportUtil() {
    }

    public static void receivedErrorReport(WebView view, int errorCode, String description, String failingUrl) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(errorCode), description, failingUrl}, null, changeQuickRedirect, true, 6015, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity activity = ContextUtil.getActivity(view);
        // With no Activity found for the view, the tag ends in a bare slash, as in
        // "LJWebBrowser/ReceivedError/". Otherwise it ends in a class name, as in
        // "LJWebBrowser/ReceivedError/MainActivity".
        String tag = "LJWebBrowser/ReceivedError/" + (null == activity ? "" : activity.getClass().getSimpleName());
        loadFailedReport(tag, errorCode, description, failingUrl);
    }

    public static void receivedSslErrorReport(WebView view, SslError e) {
        if (PatchProxy.proxy(new Object[]{view, e}, null, changeQuickRedirect, true, 6016, new Class[]{WebView.class, SslError.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity activity = ContextUtil.getActivity(view);
        String failingUrl = "";
        String description = "";
        // These defaults stand when the SslError is null: code -1 and an empty URL and
        // description, so a report is still sent.
        int errorCode = -1;
        if (null != e) {
            errorCode = e.getPrimaryError();
            // The description is the SslError's toString text, and the code is its primary error.
            description = e.toString();
            failingUrl = e.getUrl();
        }
        String tag = "LJWebBrowser/ReceivedSslError/" + (null == activity ? "" : activity.getClass().getSimpleName());
        loadFailedReport(tag, errorCode, description, failingUrl);
    }

    public static void loadFailedReport(String tag, int errorCode, String description, String failingUrl) {
        if (PatchProxy.proxy(new Object[]{tag, new Integer(errorCode), description, failingUrl}, null, changeQuickRedirect, true, 6017, new Class[]{String.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        JsonObject data = new JsonObject();
        // The JSON keys are fixed for both callers; only the tag tells the general and SSL cases
        // apart.
        data.addProperty("errorCode", errorCode);
        data.addProperty("failingUrl", failingUrl);
        data.addProperty("description", description);
        // Uploaded with level 1 under the fixed event name "webview.loadfailed"; the tag and JSON
        // payload vary per call.
        CustomerError.upload(1, "webview.loadfailed", tag, "WebView 加载出错", data.toString());
    }
}
