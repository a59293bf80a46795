package com.cydetec.alliance.flutter.upgrade;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.router2.RouteRequest;
import com.cydetec.router2.Router;
import com.google.gson.Gson;
import com.ke.shadow.common.http.bean.HttpParam;
import com.ke.shadow.common.http.bean.HttpResponseCode;
import com.ke.shadow.flutter.downgrade.bean.FlutterRespBean;
import com.ke.shadow.flutter.downgrade.http.FlutterDownGradeApiService;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The Flutter pages the server has downgraded (flutter/checkUpdate): a page listed with status 1
 * opens at its downgradeUrl (a native route or an H5 page) instead of in Flutter. The list is asked
 * for at start-up with the version held, and the server sends a list only when its own is newer.
 * The upgrade tools read it when a Flutter route is made.
 */
public class FlutterDowngradeConfig {
    private static final String TAG = "FlutterDowngrade";

    private static volatile Map<String, Map<String, String>> sPages = Collections.emptyMap();
    private static volatile long sVersion;

    public static void refresh() {
        HttpParam param = new HttpParam();
        param.setVersion(sVersion);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        Observable<FlutterRespBean> call = ServiceGenerator.createService(FlutterDownGradeApiService.class).getDowngradeMapList(body);
        if (call == null) {
            return;
        }
        call.subscribeOn(Schedulers.io()).subscribe(resp -> {
            if (resp != null && resp.getError_code() == HttpResponseCode.HTTP_REQUEST_OK_DATA) {
                sPages = resp.toMap();
                sVersion = resp.getVersion() == null ? 0 : resp.getVersion();
            }
        }, error -> Log.w(TAG, "flutter/checkUpdate failed", error));
    }

    /**
     * The address that replaces the page, or null when the page opens in Flutter.
     */
    public static String downgradeUrl(String page) {
        Map<String, String> entry = page == null ? null : sPages.get(page);
        if (entry == null || !"1".equals(entry.get("status"))) {
            return null;
        }
        String url = entry.get("downgradeUrl");
        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * Opens the replacement of a downgraded page with the route's extras: true when it was opened
     * (the Flutter route stops), false when the page opens in Flutter.
     */
    static boolean openDowngradeUrl(Context context, RouteRequest request, String page) {
        String downgradeUrl = downgradeUrl(page);
        if (downgradeUrl == null) {
            return false;
        }
        Router.create(downgradeUrl).with(request.mExtras).navigate(context);
        return true;
    }

    /**
     * The Flutter page a route opens, given by the argument name of its container, or null when the
     * route is no Flutter route (&lt;scheme&gt;://flutter/...) with that argument.
     */
    static String flutterPage(RouteRequest request, String pathPrefix, String argument) {
        Uri uri = Uri.parse(request.mUri);
        if (!"flutter".equals(uri.getHost()) || uri.getPath() == null || !uri.getPath().startsWith(pathPrefix)) {
            return null;
        }
        Object page = request.mArguments.get(argument);
        return page == null ? null : String.valueOf(page);
    }
}
