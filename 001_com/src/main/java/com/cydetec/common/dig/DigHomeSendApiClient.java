/*
 * Builds one OkHttpClient at construction with the caller's interceptors and reuses it for every
 * upload. postMethod resolves the target URL from the config, turns each record into a JSON tree,
 * wraps the records with the public fields and enqueues the POST. Rejected input and a malformed
 * URL are reported through the callback on the calling thread rather than thrown. Network results
 * arrive on an OkHttp thread, so a caller that touches UI must switch threads itself.
 */
package com.cydetec.common.dig;

import android.content.Context;
import android.util.Log;

import com.cydetec.httpservice.HttpService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends dig records to the collect URL of the config (getServerType; moved onto the backend setting
 * when one is set, see HttpService.resolveBaseUrl), as one JSON POST
 * {"public": params, "events": [records]}, through the given interceptors (which add the app's
 * common headers). The call runs on OkHttp's threads; the callback is told there.
 */
public class DigHomeSendApiClient implements DigApiClient {
    private static final String TAG = "DigHomeSendApiClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final OkHttpClient mClient;
    private final DigConfig mConfig;

    public DigHomeSendApiClient(Context context, List<Interceptor> interceptors, DigConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null list and null entries are skipped, so a client with no interceptors still sends,
        // only without the common headers.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        mClient = builder.build();
        mConfig = config;
    }

    @Override
    public void postMethod(List<DigPostItemData> items, final DigCallBack callBack, DigParams params) {
        String url = mConfig == null ? null : HttpService.resolveBaseUrl(mConfig.getServerType());
        // Without a config, a resolvable URL or any record, nothing is sent and the callback hears
        // an IllegalArgumentException.
        if (url == null || items == null || items.isEmpty()) {
            if (callBack != null) {
                callBack.error(new IllegalArgumentException("nothing to send or nowhere to send it"));
            }
            return;
        }
        JsonArray events = new JsonArray();
        for (DigPostItemData item : items) {
            if (item != null) {
                // Each record's toString is its Gson JSON, parsed back into a tree so it nests as
                // an object rather than a quoted string. Null records are dropped.
                events.add(JsonParser.parseString(item.toString()));
            }
        }
        JsonObject body = new JsonObject();
        // Missing params send an empty DigParams, so the body always has a public object. Its null
        // fields are left out, as default Gson omits nulls.
        body.add("public", GSON.toJsonTree(params == null ? new DigParams() : params));
        body.add("events", events);
        final String json = body.toString();
        if (mConfig.isPrintLogCat()) {
            Log.d(TAG, "POST " + url + " " + json);
        }
        Request request;
        try {
            // OkHttp's url(String) throws IllegalArgumentException for text that is not an http or
            // https URL, and that is reported like bad input.
            request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        } catch (IllegalArgumentException badUrl) {
            if (callBack != null) {
                callBack.error(badUrl);
            }
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.error(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                int code = response.code();
                // The response is closed before the callback runs, since only the status is read.
                // A 200-299 code counts as success; for example, 500 gives error IOException "HTTP
                // 500".
                response.close();
                if (callBack == null) {
                    return;
                }
                if (ok) {
                    callBack.success();
                } else {
                    callBack.error(new IOException("HTTP " + code));
                }
            }
        });
    }
}
