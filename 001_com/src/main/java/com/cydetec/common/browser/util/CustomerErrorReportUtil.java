/*
 * Each method packs the failure's details into a Gson JsonObject and passes its text to
 * CustomerError.upload, together with the shared sort value, a category key, a where path and a
 * fixed title. The three methods that receive the WebView build the where path through where,
 * which walks the view's context up to its Activity via ContextUtil. The render-process and bridge
 * reports use fixed paths with no activity part.
 */
package com.cydetec.common.browser.util;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ke.non_fatal_error.CustomerError;

/**
 * Reports the web view's failures as non-fatal errors (CustomerError): a blank page, load and SSL
 * errors, a crashed render process and a bridge method the page called that the app lacks. The
 * where of each report names the failure and the hosting activity, e.g.
 * "LJWebBrowser/BlankError/MainActivity".
 */
public final class CustomerErrorReportUtil {
    /**
     * Passed as the first argument of every upload, so all reports from this class share one sort
     * value.
     */
    private static final int SORT = 1;

    private CustomerErrorReportUtil() {
    }

    public static void blankErrorReport(WebView view, String url, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("message", message);
        CustomerError.upload(SORT, "webview.blank", where("BlankError", view), "WebView 白屏", data.toString());
    }

    public static void receivedSslErrorReport(WebView view, SslError error) {
        JsonObject data = new JsonObject();
        // A null SslError still yields a report, with errorCode -1 and an empty failingUrl and
        // description, so the JSON always carries the same three keys.
        data.addProperty("errorCode", error == null ? -1 : error.getPrimaryError());
        data.addProperty("failingUrl", error == null ? "" : error.getUrl());
        data.addProperty("description", error == null ? "" : error.toString());
        CustomerError.upload(SORT, "webview.sslerror", where("ReceivedSslError", view), "WebView 证书校验出错", data.toString());
    }

    public static void receivedErrorReport(WebView view, int errorCode, String description, String failingUrl) {
        JsonObject data = new JsonObject();
        data.addProperty("errorCode", errorCode);
        data.addProperty("failingUrl", failingUrl);
        data.addProperty("description", description);
        CustomerError.upload(SORT, "webview.loadfailed", where("ReceivedError", view), "WebView 加载出错", data.toString());
    }

    public static void renderProcessGoneReport(String url, boolean didCrash, int rendererPriorityAtExit) {
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("didCrash", didCrash);
        data.addProperty("rendererPriorityAtExit", rendererPriorityAtExit);
        CustomerError.upload(SORT, "webview.renderprocessgone", "LJWebBrowser/RenderProcessGone", "WebView 渲染进程退出", data.toString());
    }

    public static void jsBridgeMethodNotFound(String method) {
        // The method name itself is the report's payload, not a JSON object.
        CustomerError.upload(SORT, "webview.jsbridge", "LJWebBrowser/JsBridgeMethodNotFound", "JsBridge 方法不存在", method);
    }

    private static String where(String kind, WebView view) {
        Activity activity = ContextUtil.getActivity(view);
        // With no Activity found the path ends in a bare slash. For example, a null view or one on
        // an application context gives "LJWebBrowser/BlankError/".
        return "LJWebBrowser/" + kind + "/" + (activity == null ? "" : activity.getClass().getSimpleName());
    }
}
