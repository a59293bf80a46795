/*
 * Pre-inflates layouts on a background thread and hands each one out once by key. addCacheView
 * posts the inflation to LJThreadPool and stores the view in a shared ConcurrentHashMap behind a
 * SoftReference. getCachedView removes the entry and returns its view. Callers get null when
 * inflation has not finished yet, the key was never added or was already taken, or the garbage
 * collector cleared the soft reference.
 */
package com.cydetec.link.platform.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheViewManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by the pool thread and read by the caller's thread, so the map is concurrent; adding
     * the same key again replaces the earlier entry.
     */
    private static Map<String, SoftReference<View>> mCachedCardView = new ConcurrentHashMap<>();

    public static void addCacheView(final Context context, final String key, final int layoutRes) {
        // When an installed patch reports it handled the call, nothing is posted.
        if (PatchProxy.proxy(new Object[]{context, key, new Integer(layoutRes)}, null, changeQuickRedirect, true, 11538, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Inflate the layout off the main thread and keep it softly referenced for later reuse
        LJThreadPool.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11540, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                View inflate = LayoutInflater.from(context).inflate(layoutRes, (ViewGroup) null, false);
                if (inflate != null && inflate.getParent() != null) {
                    ((ViewGroup) inflate.getParent()).removeView(inflate);
                }
                CacheViewManager.mCachedCardView.put(key, new SoftReference<>(inflate));
            }
        });
    }

    public static View getCachedView(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 11539, new Class[]{String.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Removing rather than reading makes each cached view single-use, so one view is never
        // handed to two parents.
        SoftReference<View> remove = mCachedCardView.remove(key);
        return remove == null ? null : remove.get();
    }
}
