/*
 * Sends a tracking event each time an activity resumes while a screen cast is active, recording
 * which page the user came back to. The singleton enum is registered as an activity lifecycle
 * callback, and only onActivityResumed acts. It asks ScreenProjectionManager whether casting is
 * on, then builds a map of the activity class name plus the visible fragment and its visible
 * child, and hands that map to DigReporter. Each method first lets PatchProxy take over the call.
 */
package com.cydetec.alliance.lib_castscreen.dig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydetec.alliance.lib_castscreen.utils.FragmentHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 投屏时，页面恢复的埋点上报
 */
public enum CastScreenLifeCallback implements Application.ActivityLifecycleCallbacks {
    INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "CastScreenLifeCallback";

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }


    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // When the patch hook reports it handled the call, the rest of the method is skipped.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 33672, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resumes outside a cast send nothing, so they cost only this check.
        if (ScreenProjectionManager.getINSTANCE().isCast()) {
            report(activity, getAction(activity));
        }

    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    private void report(Context context, Map<String, Object> data) {
        if (PatchProxy.proxy(new Object[]{context, data}, this, changeQuickRedirect, false, 33673, new Class[]{Context.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event identifiers are the same fixed values on every report; only the page map and
        // the context vary.
        DigReporter.post("39240", "\u6295\u5c4f\u4e0a\u4f20", data, "cast_screen_on", context);
    }

    private Map<String, Object> getAction(Activity activity) {
        // If a patch handles the call, its result is returned as the page map instead of building
        // one here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 33674, new Class[]{Activity.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        // A null activity yields an empty map. activity_id is set for any other activity, str1
        // only for a FragmentActivity with a visible fragment, and str2 only if that fragment has
        // a visible child.
        Map<String, Object> result = new HashMap<>();
        if (activity != null) {
            result.put("activity_id", activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                Fragment frag = FragmentHelper.getVisibleFrag(((FragmentActivity) activity).getSupportFragmentManager());
                if (frag != null) {
                    result.put("str1", frag.getClass().getName());
                    Fragment childFrag = FragmentHelper.getChildVisibleFrag(frag);
                    if (childFrag != null) {
                        result.put("str2", childFrag.getClass().getName());
                    }
                }
            }
        }
        return result;
    }
}
