/*
 * Runs the channel's HTTP requests on one lazily created OkHttpClient that all presenters share,
 * and answers each MethodChannel.Result once. Every request method builds its address with
 * address() and answers BAD_URL, without sending, when OkHttp cannot parse it. Otherwise it builds
 * a query, form, JSON or multipart body, adds the header map and passes the request to send(). The
 * plain variants call their *WithHeader forms with a null header map. send() enqueues the call and
 * posts the reply to the main looper.
 */
package com.cydetec.flutter.im.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cydetec.flutter.im.net.utils.LibConfig;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Does the HTTP work of the Flutter IM network channel with OkHttp. The request address is {@code tag} when it
 * is a full URL, else {@code basicRouterUrl} (a bizId the host gave a base URL to, or a base URL) joined with
 * {@code tag}; the parameters go into the query (GET), a
 * form or JSON body (POST) or a multipart body (files). The body text of the answer goes back to Dart on the main
 * thread; a failure is answered as error("NETWORK_ERROR" or the HTTP code, message). cancel() cancels the
 * bridge's requests still under way.
 */
public class PresneterImp implements Presenter {
    private static final String TAG = "PresneterImp";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on first use by client() and shared by every instance, so cancel() on any presenter
     * reaches the calls of all of them.
     */
    private static OkHttpClient sClient;

    private final Context context;
    /**
     * Replies go through this handler because Flutter expects a MethodChannel.Result to be
     * answered on the main thread, while OkHttp runs its callbacks on its own threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PresneterImp(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first calls from different threads still create a single client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    private static String address(String basicRouterUrl, String tag) {
        if (tag != null && (tag.startsWith("http://") || tag.startsWith("https://"))) {
            return tag;
        }
        // A basicRouterUrl that is not a registered bizId, or is null, yields null here, and the
        // raw value is then used as the base.
        String registered = LibConfig.getBaseUrl(basicRouterUrl);
        String base = registered != null ? registered : basicRouterUrl == null ? "" : basicRouterUrl;
        String path = tag == null ? "" : tag;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.isEmpty() && !path.isEmpty() && !base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    private Request.Builder builder(String url, Map<String, Object> header) {
        Request.Builder builder = new Request.Builder().url(url);
        if (header != null) {
            for (Map.Entry<String, Object> e : header.entrySet()) {
                // Header entries with a null value are dropped; header() replaces any earlier
                // value under the same name.
                if (e.getValue() != null) {
                    builder.header(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return builder;
    }

    private void send(Request request, final MethodChannel.Result result) {
        if (LibConfig.isLogEnv()) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.error("NETWORK_ERROR", e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                // The body can be read only once and is read here, off the main thread. The
                // finally block closes the response on every path, including the early return
                // below.
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A failed body read is answered the same way as a failed call, as
                    // NETWORK_ERROR.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx reply still passes the server's body to Dart, as the error
                        // message with the status code as the error code, for example "404".
                        if (code >= 200 && code < 300) {
                            result.success(body);
                        } else {
                            result.error(String.valueOf(code), body, null);
                        }
                    }
                });
            }
        });
    }

    private void badUrl(String url, MethodChannel.Result result) {
        result.error("BAD_URL", "not an http(s) url: " + url, null);
    }

    @Override
    public void get(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result) {
        getWithHeader(basicRouterUrl, tag, param, null, result);
    }

    @Override
    public void getWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result) {
        String address = address(basicRouterUrl, tag);
        HttpUrl url = HttpUrl.parse(address);
        // Anything HttpUrl cannot parse gives null, such as the bare "msg" from an empty base; the
        // call then ends with BAD_URL.
        if (url == null) {
            badUrl(address, result);
            return;
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // A null value becomes an empty parameter rather than being left out.
                // addQueryParameter encodes the value and appends it after any query already in
                // the address.
                urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        send(builder(urlBuilder.build().toString(), header).get().build(), result);
    }

    @Override
    public void post(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result) {
        postWithHeader(basicRouterUrl, tag, param, null, result);
    }

    @Override
    public void postWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result) {
        String address = address(basicRouterUrl, tag);
        if (HttpUrl.parse(address) == null) {
            badUrl(address, result);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Null values are sent as empty fields, the same as in the GET query.
                form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        send(builder(address, header).post(form.build()).build(), result);
    }

    @Override
    public void postJson(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result) {
        postJsonWithHeader(basicRouterUrl, tag, param, null, result);
    }

    @Override
    public void postJsonWithHeader(String basicRouterUrl, String tag, Map<String, Object> params, Map<String, Object> header, MethodChannel.Result result) {
        String address = address(basicRouterUrl, tag);
        if (HttpUrl.parse(address) == null) {
            badUrl(address, result);
            return;
        }
        // A null map sends the body "{}" rather than an empty body.
        String json = params == null ? "{}" : new org.json.JSONObject(params).toString();
        send(builder(address, header).post(RequestBody.create(JSON, json)).build(), result);
    }

    @Override
    public void postFile(String basicRouterUrl, String tag, String filePath, String fileType, String imagePath, Map<String, Object> param, MethodChannel.Result result) {
        String address = address(basicRouterUrl, tag);
        if (HttpUrl.parse(address) == null) {
            badUrl(address, result);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (param != null) {
            for (Map.Entry<String, Object> e : param.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        // filePath wins over imagePath. Without either, only the fields are sent. The file goes in
        // a part named "file" under its own file name; this method adds no headers.
        String path = filePath != null ? filePath : imagePath;
        if (path != null) {
            File file = new File(path);
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(fileType != null ? fileType : "application/octet-stream"), file));
        }
        send(builder(address, null).post(body.build()).build(), result);
    }

    /** Uploads the image at params "path" (or "imagePath") with the other params as form fields. */
    @Override
    public void postImage(String basicRouterUrl, String tag, Map<String, Object> param, MethodChannel.Result result) {
        // Takes the path out of the caller's map so it is not also sent as a form field. When both
        // keys are present, only "path" is removed and "imagePath" stays as a field. The upload
        // type is always image/jpeg.
        Object path = param == null ? null : (param.containsKey("path") ? param.remove("path") : param.remove("imagePath"));
        postFile(basicRouterUrl, tag, null, "image/jpeg", path == null ? null : String.valueOf(path), param, result);
    }

    /**
     * Cancelled calls reach onFailure, so each pending Dart call is still answered, with
     * NETWORK_ERROR.
     */
    @Override
    public void cancel() {
        // The channel makes a presenter a call, so cancel stops every request of the bridge still under way.
        client().dispatcher().cancelAll();
    }
}
