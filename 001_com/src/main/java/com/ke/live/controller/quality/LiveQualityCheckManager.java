/*
 * Checks whether this device can take part in a live room and reports the outcome as the JSON of a
 * LiveQualityResult. checkType is a bit set of the checks to run: 1 the device (Android version,
 * processor cores and memory), 2 the network (a connected network; a mobile network passes only
 * when no Wi-Fi is needed) and 4 the microphone (present and permitted). Checks that are not asked
 * for are reported with isEnable 0. With callBackType 0 the callback hears the result after each
 * check, the last one complete; any other value reports once, at the end. Results arrive on the main
 * thread; the checks run on a worker thread. The caller's account (appKey, userId, userToken) names
 * who asks; the checks themselves are local to the device.
 */
package com.ke.live.controller.quality;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cydetec.router2.IRouterCallback;
import com.ke.live.basic.utils.ContextHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiveQualityCheckManager {
    public static final int CHECK_DEVICE = 1;
    public static final int CHECK_NET = 2;
    public static final int CHECK_MIC_PHONE = 4;

    /** Callback after every finished check; any other value calls back once. */
    public static final int CALLBACK_EVERY_STEP = 0;

    public static final int STATUS_CHECKING = 0;
    public static final int STATUS_PASS = 1;
    public static final int STATUS_FAIL = 2;

    public static final int CODE_PASS = 0;
    public static final int CODE_FAIL = 1;

    /** Below these the device is too weak to push and pull a live stream. */
    static final int MIN_SDK = Build.VERSION_CODES.LOLLIPOP;
    static final int MIN_CPU_CORES = 2;
    static final long MIN_TOTAL_MEMORY = 1024L * 1024L * 1024L;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void checkLiveQuality(String appKey, String userId, String userToken, int checkType,
                                 int callBackType, IRouterCallback callback) {
        final Context context = ContextHolder.getContext();
        final LiveQualityResult result = new LiveQualityResult();
        result.data.device = pending((checkType & CHECK_DEVICE) != 0);
        result.data.net = pending((checkType & CHECK_NET) != 0);
        result.data.micPhone = pending((checkType & CHECK_MIC_PHONE) != 0);
        EXECUTOR.execute(() -> {
            if (result.data.device.isEnable == 1) {
                finish(result.data.device, checkDevice(context), "设备性能不足");
                report(result, callBackType == CALLBACK_EVERY_STEP, callback);
            }
            if (result.data.net.isEnable == 1) {
                finish(result.data.net, checkNetwork(context), "网络未连接");
                report(result, callBackType == CALLBACK_EVERY_STEP, callback);
            }
            if (result.data.micPhone.isEnable == 1) {
                finish(result.data.micPhone, checkMicPhone(context), "麦克风不可用");
                report(result, callBackType == CALLBACK_EVERY_STEP, callback);
            }
            boolean pass = result.data.device.status != STATUS_FAIL
                    && result.data.net.status != STATUS_FAIL
                    && result.data.micPhone.status != STATUS_FAIL;
            result.code = pass ? CODE_PASS : CODE_FAIL;
            result.msg = pass ? "success" : "fail";
            report(result, callBackType != CALLBACK_EVERY_STEP
                    || (checkType & (CHECK_DEVICE | CHECK_NET | CHECK_MIC_PHONE)) == 0, callback);
        });
    }

    private static LiveQualityResult.LiveQualityInfo pending(boolean enable) {
        LiveQualityResult.LiveQualityInfo info = new LiveQualityResult.LiveQualityInfo();
        info.isEnable = enable ? 1 : 0;
        info.status = enable ? STATUS_CHECKING : STATUS_PASS;
        info.msg = "";
        return info;
    }

    private static void finish(LiveQualityResult.LiveQualityInfo info, boolean pass, String failMsg) {
        info.status = pass ? STATUS_PASS : STATUS_FAIL;
        info.msg = pass ? "" : failMsg;
    }

    private void report(LiveQualityResult result, boolean now, IRouterCallback callback) {
        if (!now || callback == null) {
            return;
        }
        boolean pass = result.data.device.status != STATUS_FAIL
                && result.data.net.status != STATUS_FAIL
                && result.data.micPhone.status != STATUS_FAIL;
        result.code = pass ? CODE_PASS : CODE_FAIL;
        result.msg = pass ? "success" : "fail";
        final String json = result.toJson();
        mainHandler.post(() -> callback.callback(json));
    }

    static boolean checkDevice(Context context) {
        if (Build.VERSION.SDK_INT < MIN_SDK || Runtime.getRuntime().availableProcessors() < MIN_CPU_CORES) {
            return false;
        }
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem == 0 || memoryInfo.totalMem >= MIN_TOTAL_MEMORY;
    }

    static boolean checkNetwork(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static boolean checkMicPhone(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                && context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
