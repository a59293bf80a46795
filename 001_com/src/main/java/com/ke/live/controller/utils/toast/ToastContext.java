/*
 * Lets views be added through the window manager without crashing when the window token is no
 * longer valid. ToastContext's getApplicationContext returns a FixedApplicationContext built
 * around the real application context. That wrapper answers requests for the window service with a
 * FixedWindowManager, and every other service goes through the normal lookup. FixedWindowManager
 * forwards each call to the real manager, except that addView catches BadTokenException and logs
 * it through KeLog instead of letting it propagate.
 */
package com.ke.live.controller.utils.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 包装 ApplicationContext，捕获 WindowManager addView 时抛出的 BadTokenException
 */
public class ToastContext extends ContextWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ToastContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19102, new Class[0], Context.class);
        if (proxy.isSupported) {
            return (Context) proxy.result;
        }
        // A new wrapper is built on every call, so two calls never return the same object.
        return new FixedApplicationContext(getBaseContext().getApplicationContext());
    }

    public final static class FixedApplicationContext extends ContextWrapper {

        public static ChangeQuickRedirect changeQuickRedirect;

        public FixedApplicationContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 19103, new Class[]{String.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            } else if (Context.WINDOW_SERVICE.equals(name)) {
                // Each window service lookup returns a new FixedWindowManager around the real
                // manager taken from the base context.
                return new FixedWindowManager((WindowManager) getBaseContext().getSystemService(name));
            } else {
                return super.getSystemService(name);
            }
        }
    }

    public final static class FixedWindowManager implements WindowManager {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The real window manager; every call is delegated to it.
         */
        private final WindowManager manager;

        public FixedWindowManager(WindowManager manager) {
            this.manager = manager;
        }

        @Override
        public Display getDefaultDisplay() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19104, new Class[0], Display.class);
            return proxy.isSupported ? (Display) proxy.result : manager.getDefaultDisplay();
        }

        @Override
        public void removeViewImmediate(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19105, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            manager.removeViewImmediate(view);
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            if (PatchProxy.proxy(new Object[]{view, params}, this, changeQuickRedirect, false, 19106, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only BadTokenException is caught. In that case the view is not added and the caller
            // carries on. Other exceptions still propagate.
            try {
                manager.addView(view, params);
            } catch (WindowManager.BadTokenException e) {
                KeLog.release(e);
            }
        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            if (PatchProxy.proxy(new Object[]{view, params}, this, changeQuickRedirect, false, 19107, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
                return;
            }
            manager.updateViewLayout(view, params);
        }

        @Override
        public void removeView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19108, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            manager.removeView(view);
        }

        @Override
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            manager.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        @Override
        public android.graphics.Region getCurrentImeTouchRegion() {
            return manager.getCurrentImeTouchRegion();
        }
    }
}
