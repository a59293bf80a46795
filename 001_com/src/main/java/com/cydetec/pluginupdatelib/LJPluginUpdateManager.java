/*
 * Finds the plug-ins the host's manifest lists under "ljplugin:" meta-data keys, sends their
 * installed versions to the check-update service, and downloads and records each newer package it
 * gets back. checkVersion hands the work to a single background thread: check asks the server
 * through requestUpdates, then install fetches each package through download. Every listener call
 * is posted to the main looper. Callbacks keep the order they were posted in, so the need-update
 * and start callbacks always come before any progress. Installed versions are kept in a private
 * preferences file, keyed by plug-in name.
 */
package com.cydetec.pluginupdatelib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.pluginupdatelib.model.UpdateResponse;
import com.cydetec.pluginupdatelib.transfer.IUpdateStatusListener;
import com.google.gson.Gson;
import com.ke.ljplugin.LjPlugin;
import com.ke.shadow.common.http.bean.HttpParam;
import com.ke.shadow.common.http.bean.HttpResponse;
import com.ke.shadow.plugin.bean.PluginVersionBean;
import com.ke.shadow.plugin.http.PluginCheckApiService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Checks the plug-ins the host names in its manifest (meta-data "ljplugin:&lt;package&gt;") against
 * the server (plugin/checkUpdate), downloads the newer ones and installs them: the package is kept
 * under the app's "plugins" folder and its version recorded, so the next start loads it. Progress and
 * outcome go to {@link #mUpdateStatusListener}.
 * <p>
 * A plug-in's installed version is the one recorded by its last update, else the version it was
 * built with (its BuildConfig.VERSION_CODE).
 */
public class LJPluginUpdateManager {
    private static final String TAG = "LJPluginUpdateManager";
    private static final String META_PREFIX = "ljplugin:";
    private static final String SP_NAME = "lj_plugin_update";
    private static final int CODE_OK = 200;

    /**
     * Volatile so that the double-checked locking in getsInstance never hands another thread a
     * half-built instance.
     */
    private static volatile LJPluginUpdateManager sInstance;

    /**
     * 更新状态回调，由调用方设置
     */
    public IUpdateStatusListener mUpdateStatusListener;

    /**
     * One worker thread, so overlapping checkVersion calls run one after another and never write
     * the same plug-in file at once.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private LJPluginUpdateManager() {
    }

    /**
     * Double-checked: the lock is taken only while no instance exists yet, and the inner check
     * stops two racing threads from both creating one.
     */
    public static LJPluginUpdateManager getsInstance() {
        if (sInstance == null) {
            synchronized (LJPluginUpdateManager.class) {
                if (sInstance == null) {
                    sInstance = new LJPluginUpdateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 检查插件版本，有更新时下载并安装
     */
    public void checkVersion() {
        final Context context = LjPlugin.getHostContext();
        // Without a host context nothing can be checked, so the listener hears there is no update,
        // without any failure being reported.
        if (context == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The field is read once into a local, so a listener swapped or cleared
                    // between the null check and the call can't cause a NullPointerException.
                    IUpdateStatusListener listener = mUpdateStatusListener;
                    if (listener != null) {
                        listener.isNeedUpdate(false);
                    }
                }
            });
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                check(context);
            }
        });
    }

    private void check(Context context) {
        final List<UpdateResponse> updates;
        try {
            // This is a blocking network call, which is why check runs only on the executor
            // thread.
            updates = requestUpdates(context);
        } catch (Exception e) {
            Log.e(TAG, "plugin check failed", e);
            postFailed();
            return;
        }
        // Posted before install starts. The main handler runs posts in order, so isNeedUpdate,
        // hasVersionUpdate and startDownload always reach the listener before the first
        // updateProgress.
        post(new Runnable() {
            @Override
            public void run() {
                IUpdateStatusListener listener = mUpdateStatusListener;
                if (listener == null) {
                    return;
                }
                listener.isNeedUpdate(!updates.isEmpty());
                if (!updates.isEmpty()) {
                    listener.hasVersionUpdate(updates);
                    listener.startDownload();
                }
            }
        });
        if (!updates.isEmpty()) {
            install(context, updates);
        }
    }

    private List<UpdateResponse> requestUpdates(Context context) throws Exception {
        List<HashMap<String, String>> installed = new ArrayList<>();
        for (String name : pluginNames(context)) {
            HashMap<String, String> item = new HashMap<>();
            item.put("pluginName", name);
            // Each entry has the form {pluginName, pluginVersion}, with the version sent as a
            // decimal string.
            item.put("pluginVersion", String.valueOf(installedVersion(context, name)));
            installed.add(item);
        }
        HttpParam param = new HttpParam();
        param.setList(installed);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(param));
        HttpResponse<HashMap<String, PluginVersionBean>> response = ServiceGenerator.createService(PluginCheckApiService.class)
                .checkUpdate(body).toBlocking().first();
        List<UpdateResponse> updates = new ArrayList<>();
        // A missing response, a code other than 200 or no data all count as nothing to update
        // rather than as a failure.
        if (response == null || response.getError_code() != CODE_OK || response.getData() == null) {
            return updates;
        }
        for (Map.Entry<String, PluginVersionBean> entry : response.getData().entrySet()) {
            // Round-trips the bean through a JSON tree to turn it into the UpdateResponse.Plugin
            // subclass, which adds the dialog and force getters.
            UpdateResponse.Plugin plugin = mGson.fromJson(mGson.toJsonTree(entry.getValue()), UpdateResponse.Plugin.class);
            // 1 加入安装列表；0 删除、-1 黑名单的不安装
            if (plugin == null || !Integer.valueOf(1).equals(plugin.getStatus()) || TextUtils.isEmpty(plugin.getDownloadUrl())) {
                continue;
            }
            // The entry's key stands in for a missing name, because the name becomes both the file
            // name and the preferences key in install.
            if (plugin.getPluginName() == null) {
                plugin.setPluginName(entry.getKey());
            }
            updates.add(new UpdateResponse(entry.getKey(), plugin));
        }
        return updates;
    }

    private void install(Context context, List<UpdateResponse> updates) {
        OkHttpClient client = new OkHttpClient();
        File dir = context.getDir("plugins", Context.MODE_PRIVATE);
        List<PluginVersionBean> done = new ArrayList<>();
        boolean silent = true;
        try {
            for (int i = 0; i < updates.size(); i++) {
                UpdateResponse.Plugin plugin = updates.get(i).plugin;
                // For example, plug-in "com.a" is written to plugins/com.a.apk, replacing any
                // earlier package of that name.
                File file = new File(dir, plugin.getPluginName() + ".apk");
                download(client, plugin, file, i, updates.size());
                SharedPreferences.Editor editor = prefs(context).edit();
                // The version is recorded only after download has placed the file. A null server
                // version is stored as 0, which installedVersion then outranks with the built
                // version.
                editor.putLong(plugin.getPluginName(), plugin.getPluginVersion() == null ? 0L : plugin.getPluginVersion());
                editor.apply();
                done.add(plugin);
                // One plug-in that asks for a dialog makes the whole batch non-silent, so
                // silentUpdate is called only when none of them asked.
                if (plugin.getIsShowUpdateDialog()) {
                    silent = false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "plugin install failed", e);
            postFailed();
            return;
        }
        final String info = mGson.toJson(done);
        final boolean silentUpdate = silent;
        post(new Runnable() {
            @Override
            public void run() {
                IUpdateStatusListener listener = mUpdateStatusListener;
                if (listener == null) {
                    return;
                }
                listener.updateSuccess(info);
                if (silentUpdate) {
                    listener.silentUpdate();
                }
            }
        });
    }

    /**
     * Downloads one plug-in package, checks its md5 when the server gave one, and reports the
     * progress over all packages (index of count).
     */
    private void download(OkHttpClient client, PluginVersionBean plugin, File file, int index, int count) throws Exception {
        Response response = client.newCall(new Request.Builder().url(plugin.getDownloadUrl()).build()).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("download " + plugin.getDownloadUrl() + ": HTTP " + response.code());
            }
            long total = body.contentLength();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            InputStream in = body.byteStream();
            // The download goes to "<name>.apk.tmp" first, so an interrupted or rejected download
            // never replaces the installed package.
            File tmp = new File(file.getPath() + ".tmp");
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                long read = 0;
                int lastProgress = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                    read += n;
                    // contentLength is -1 when the size is unknown. Then part stays 0 and progress
                    // holds at this package's start until the final post.
                    double part = total > 0 ? (double) read / total : 0;
                    // Progress is spread evenly over the packages. For example, with count 2,
                    // index 1 and half the bytes read: (1 + 0.5) * 100 / 2 = 75.
                    final int progress = (int) ((index + part) * 100 / count);
                    // Posts only when the whole-number percent changes, which caps the main-thread
                    // posts at about one per percent.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        postProgress(progress);
                    }
                }
            } finally {
                out.close();
            }
            // Reports this package as complete even when the size was unknown. For example, index
            // 0 of 2 gives 50.
            postProgress((index + 1) * 100 / count);
            // Formats the digest as 32 lowercase hex digits, zero-padded. The comparison ignores
            // case, so an uppercase server checksum also matches.
            String sum = String.format("%032x", new BigInteger(1, md5.digest()));
            if (!TextUtils.isEmpty(plugin.getMd5()) && !plugin.getMd5().equalsIgnoreCase(sum)) {
                tmp.delete();
                throw new IllegalStateException("md5 mismatch for " + plugin.getPluginName());
            }
            // The rename runs only after the checksum passed. If it fails, the tmp file is removed
            // and the error ends the whole install.
            if (!tmp.renameTo(file)) {
                tmp.delete();
                throw new IllegalStateException("cannot install " + plugin.getPluginName());
            }
        } finally {
            // Closing the response releases the connection whether the download succeeded or
            // threw.
            response.close();
        }
    }

    private void postProgress(final int progress) {
        post(new Runnable() {
            @Override
            public void run() {
                IUpdateStatusListener listener = mUpdateStatusListener;
                if (listener != null) {
                    listener.updateProgress(progress);
                }
            }
        });
    }

    private List<String> pluginNames(Context context) {
        List<String> names = new ArrayList<>();
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    if (key.startsWith(META_PREFIX)) {
                        // For example, the key "ljplugin:com.x.y" yields the plug-in name
                        // "com.x.y".
                        names.add(key.substring(META_PREFIX.length()));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no application info", e);
        }
        return names;
    }

    private long installedVersion(Context context, String name) {
        long recorded = prefs(context).getLong(name, 0L);
        long built = 0L;
        try {
            // Reads the static VERSION_CODE field of the plug-in's BuildConfig class through
            // reflection. getInt(null) works because the field is static.
            built = Class.forName(name + ".BuildConfig").getField("VERSION_CODE").getInt(null);
        } catch (ReflectiveOperationException e) {
            // a plug-in without a BuildConfig counts as version 0
        }
        // The higher of the two wins. A stored version therefore can't roll a plug-in back below
        // the version it was built with, and vice versa.
        return Math.max(recorded, built);
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Tells the listener, on the main thread, that the update failed. */
    private void postFailed() {
        post(new Runnable() {
            @Override
            public void run() {
                IUpdateStatusListener listener = mUpdateStatusListener;
                if (listener != null) {
                    listener.updateFailed();
                }
            }
        });
    }

    private void post(Runnable runnable) {
        // Every listener callback goes through here, so all of them run on the main thread.
        mMainHandler.post(runnable);
    }
}
