/*
 * Forwards WebView failure events (blank pages, SSL certificate errors, load errors,
 * render-process exits and JavaScript calls to missing bridge methods) to the static reporters in
 * CustomerErrorReportUtil. The class holds no state, so any instance can be used and its methods
 * can be called in any order.
 */
package com.cydetec.common.browser;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.cydetec.common.browser.util.CustomerErrorReportUtil;

/**
 * Webview交互监控
 */
public class WebviewErrorMonitor {

    /**
     * 上报URL白屏
     */
    public void blankErrorReport(WebView webview, String url, String message) {
        CustomerErrorReportUtil.blankErrorReport(webview, url, message);
    }

    /**
     * https页面证书校验出错上报
     */
    public void receivedSslErrorReport(WebView webview, SslError error){
        CustomerErrorReportUtil.receivedSslErrorReport(webview, error);
    }

    /**
     * WebviewClient onReceivedError 回调错误上报
     *
     * @param errorCode   错误码
     * @param description 错误详细描述
     * @param failingUrl  失败地址
     */
    public void receivedErrorReport(WebView webview, int errorCode, String description, String failingUrl) {
        CustomerErrorReportUtil.receivedErrorReport(webview, errorCode, description, failingUrl);
    }

    /**
     * Webview 渲染进程crash
     */
    public void renderProcessGoneReport(WebView webview, RenderProcessGoneDetail detail){
        // Unlike the other reporters, this one passes the page URL, the crash flag and the
        // renderer priority at exit instead of the objects themselves, so both webview and detail
        // must be non-null here.
        CustomerErrorReportUtil.renderProcessGoneReport(webview.getUrl(), detail.didCrash(), detail.rendererPriorityAtExit());
    }

    /**
     * js调APP方法，当APP不存在相关方法时，错误上报
     * @param method js方法
     */
    public void jsBridgeMethodNotFound(String method){
        CustomerErrorReportUtil.jsBridgeMethodNotFound(method);
    }
}
