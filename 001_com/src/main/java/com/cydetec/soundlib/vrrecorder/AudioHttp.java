package com.cydetec.soundlib.vrrecorder;

import com.cydetec.httpservice.HttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP side of the VR audio SDK: uploads a recording, posts a form, downloads a file. Server
 * URLs are moved onto the backend setting (HttpService.resolveBaseUrl); the token and cookie go
 * along as headers. Each call runs on the caller's thread and returns the answer's body.
 */
final class AudioHttp {
    private static final MediaType AUDIO = MediaType.parse("audio/mp4");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AudioHttp() {
    }

    private static Request.Builder request(String url, Map<String, String> query, String token, String cookie) throws IOException {
        HttpUrl parsed = HttpUrl.parse(HttpService.resolveBaseUrl(url));
        if (parsed == null) {
            throw new IOException("bad url " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (query != null) {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build());
        if (token != null && !token.isEmpty()) {
            request.header("token", token);
        }
        if (cookie != null && !cookie.isEmpty()) {
            request.header("Cookie", cookie);
        }
        return request;
    }

    private static String execute(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + body);
            }
            return body;
        }
    }

    static String upload(String url, Map<String, String> query, File file, String token, String cookie) throws IOException {
        return execute(request(url, query, token, cookie).post(RequestBody.create(file, AUDIO)).build());
    }

    static String postForm(String url, Map<String, String> fields, String token, String cookie) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return execute(request(url, null, token, cookie).post(form.build()).build());
    }

    static long download(String url, String token, File target) throws IOException {
        try (Response response = CLIENT.newCall(request(url, null, token, null).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long size = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    size += n;
                }
            }
            return size;
        }
    }
}
