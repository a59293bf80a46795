package com.cydetec.slowway;

import android.content.Context;
import android.util.Log;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.HttpService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads log strings (e.g. Flutter route and monitor records) to the config's server URL (moved onto
 * the backend setting when one is set, see HttpService.resolveBaseUrl) as one
 * JSON POST {"mark", "sdk_version", "public": {...}, "data": [...]}. uploadData sends one record now;
 * cacheThenUploadData keeps the record (at most getCacheMaxCount, each for getCacheExpireTime ms)
 * and sends all kept records together. A failed send puts the records back into the cache.
 */
public class LjDigUploaderClient {
    private static final String TAG = "LjDigUploaderClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final LjDigUploaderConfig mConfig;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Deque<Cached> mCache = new ArrayDeque<>();

    public LjDigUploaderClient(Context context, LjDigUploaderConfig config) {
        mConfig = config;
    }

    /** Sends data at once, off the caller's thread. */
    public void uploadData(String data) {
        if (data == null) {
            return;
        }
        final List<Cached> one = new ArrayList<>();
        one.add(new Cached(data));
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (!send(one)) {
                    keep(one);
                }
            }
        });
    }

    /** Keeps data with the records not yet sent, then sends them all, off the caller's thread. */
    public void cacheThenUploadData(String data) {
        if (data != null) {
            List<Cached> one = new ArrayList<>();
            one.add(new Cached(data));
            keep(one);
        }
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                List<Cached> batch = takeAll();
                if (!batch.isEmpty() && !send(batch)) {
                    keep(batch);
                }
            }
        });
    }

    private void keep(List<Cached> records) {
        synchronized (mCache) {
            mCache.addAll(records);
            int max = Math.max(1, mConfig.getCacheMaxCount());
            while (mCache.size() > max) {
                mCache.removeFirst();
            }
        }
    }

    private List<Cached> takeAll() {
        long oldest = System.currentTimeMillis() - mConfig.getCacheExpireTime();
        List<Cached> batch = new ArrayList<>();
        synchronized (mCache) {
            for (Cached c : mCache) {
                if (c.time >= oldest) {
                    batch.add(c);
                }
            }
            mCache.clear();
        }
        return batch;
    }

    private boolean send(List<Cached> records) {
        JsonObject body = new JsonObject();
        body.addProperty("mark", mConfig.getDataUnifiedMark());
        body.addProperty("sdk_version", mConfig.getSdkVersion());
        if (mConfig instanceof LjDigConfigWithPublicParams) {
            JsonObject common = new JsonObject();
            Map<String, String> params = ((LjDigConfigWithPublicParams) mConfig).customPublicParams();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    common.addProperty(e.getKey(), e.getValue());
                }
            }
            body.add("public", common);
        }
        JsonArray data = new JsonArray();
        for (Cached c : records) {
            data.add(c.data);
        }
        body.add("data", data);
        String json = body.toString();
        String url = HttpService.resolveBaseUrl(mConfig.getServerUrl());
        if (mConfig.isPrintLog()) {
            Log.d(TAG, "POST " + url + " " + json);
        }
        try {
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(json, JSON)).build();
            try (Response response = mClient.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (IOException | IllegalArgumentException e) {
            if (mConfig.isPrintLog()) {
                Log.d(TAG, "upload failed", e);
            }
            return false;
        }
    }

    private static final class Cached {
        final String data;
        final long time = System.currentTimeMillis();

        Cached(String data) {
            this.data = data;
        }
    }
}
