/*
 * Sends Flutter performance data through its own LjDigUploaderClient and forwards jank signals to
 * the crash manager. The constructor runs init, which builds an anonymous upload configuration and
 * the client. uploadData and cacheThenUploadData then pass encoded strings to that client, and
 * uploadFlutterJankReportSignal calls LJCrashManager. Each method first offers the call to the
 * Robust PatchProxy and skips its own body when a patch handles it.
 */
package com.prirevio.flutter.monitor;

import android.content.Context;
import android.os.Build;

import com.ke.crashly.crash.LJCrashManager;
import com.cydetec.common.utils.device.DeviceUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.slowway.LjDigConfigWithPublicParams;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class Helper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used by uploadFlutterJankReportSignal; init works from the constructor argument directly.
     */
    private Context mContext;

    /**
     * Stays null if a patch takes over init, which is why both upload methods check it.
     */
    private LjDigUploaderClient mDigUploaderClient;

    Helper(Context context) {
        mContext = context;
        init(context);
    }

    private void init(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 423,
                new Class[]{Context.class}, void.class).isSupported) {
            return;
        }

        // The configuration captures the context parameter, which customPublicParams reads to
        // fetch device and app values each time it runs.
        LjDigConfigWithPublicParams config = new LjDigConfigWithPublicParams() {
            // This field is separate from Helper's field of the same name; the proxy call in
            // customPublicParams reads this one.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getServerUrl() {
                return "https://dig.analytics.example/pflutterperformance.gif";
            }

            @Override
            public String getSdkVersion() {
                return "1.0.0";
            }

            @Override
            public boolean isPrintLog() {
                return false;
            }

            @Override
            public int getCacheExpireTime() {
                return 60 * 1000; // 60s
            }

            @Override
            public int getCacheMaxCount() {
                // Works together with the expiry time above as the client's cache limits.
                return 60;
            }

            @Override
            public String getDataUnifiedMark() {
                return "LJBaseProberUI";
            }

            @Override
            public Map<String, String> customPublicParams() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 427,
                        new Class[0], Map.class);
                if (result.isSupported) {
                    return (Map<String, String>) result.result;
                }
                Map<String, String> params = new HashMap<>();
                params.put("udid", DeviceUtil.getDeviceID(context));
                params.put("app_identifier", AppUtil.getPackageName(context));
                params.put("app_release_version", AppUtil.getVersionName(context));
                params.put("app_build_version", AppUtil.getVersionCode(context));
                // Brand and model are joined with a hyphen; for example, BRAND "acme" and MODEL
                // "X1" give "acme-X1".
                params.put("device_identifier_model", Build.BRAND + "-" + Build.MODEL);
                // Fixed tag that marks these records as coming from the Flutter side.
                params.put("sub_platform", "flutter");
                return params;
            }
        };

        mDigUploaderClient = new LjDigUploaderClient(context, config);

    }

    public void uploadData(String encodeInfo) {
        if (PatchProxy.proxy(new Object[]{encodeInfo}, this, changeQuickRedirect, false, 424,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        // Drops the data without throwing when the client was never built.
        if (mDigUploaderClient != null) {
            mDigUploaderClient.uploadData(encodeInfo);
        }

    }

    public void cacheThenUploadData(String encodeInfo) {
        if (PatchProxy.proxy(new Object[]{encodeInfo}, this, changeQuickRedirect, false, 425,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        if (mDigUploaderClient != null) {
            mDigUploaderClient.cacheThenUploadData(encodeInfo);
        }
    }

    public void uploadFlutterJankReportSignal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 426, new Class[0],
                void.class).isSupported) {
            return;
        }

        // Exceptions from the crash manager are logged and printed but not rethrown, so a failing
        // jank report never reaches the caller.
        try {
            LJCrashManager.getInstance(mContext).handleFlutterJank();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }
}
