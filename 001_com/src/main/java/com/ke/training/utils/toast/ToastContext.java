/*
 * Wraps a Context so that a toast shown through it gets a window manager whose addView logs a
 * WindowManager.BadTokenException instead of throwing it. getApplicationContext returns a
 * FixedApplicationContext around the real application context. That wrapper's getSystemService
 * returns a FixedWindowManager for WINDOW_SERVICE, and FixedWindowManager forwards every call to
 * the real manager, catching only in addView. Each method first lets PatchProxy handle the call
 * and returns its result when it reports the call as supported.
 */
package com.ke.training.utils.toast;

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

public class ToastContext extends ContextWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ToastContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28111, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // A new wrapper is built on every call, so two calls return different objects.
        return new FixedApplicationContext(getBaseContext().getApplicationContext());
    }

    public static final class FixedApplicationContext extends ContextWrapper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public FixedApplicationContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 28112, new Class[]{String.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Only the window service is replaced; every other name goes to the base lookup
            // unchanged. Calling equals on the constant keeps a null name from throwing here.
            if (Context.WINDOW_SERVICE.equals(name)) {
                return new FixedWindowManager((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    public static final class FixedWindowManager implements WindowManager {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The real manager that receives every call; this wrapper holds no other state.
         */
        private final WindowManager manager;

        public FixedWindowManager(WindowManager manager) {
            this.manager = manager;
        }

        @Override
        public Display getDefaultDisplay() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28113, new Class[0], Display.class);
            if (result.isSupported) {
                return (Display) result.result;
            }
            return manager.getDefaultDisplay();
        }

        @Override
        public void removeViewImmediate(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28114, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            manager.removeViewImmediate(view);
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            if (PatchProxy.proxy(new Object[]{view, params}, this, changeQuickRedirect, false, 28115, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
                return;
            }
            // A stale or invalid window token makes addView throw BadTokenException. Catching it
            // here means such a toast is dropped and logged rather than crashing the caller. Other
            // exceptions still propagate.
            try {
                manager.addView(view, params);
            } catch (WindowManager.BadTokenException e) {
                KeLog.release(e);
            }
        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            if (PatchProxy.proxy(new Object[]{view, params}, this, changeQuickRedirect, false, 28116, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE).isSupported) {
                return;
            }
            // Unlike addView, this and removeView forward without catching, so exceptions from the
            // real manager reach the caller.
            manager.updateViewLayout(view, params);
        }

        @Override
        public void removeView(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28117, new Class[]{View.class}, Void.TYPE).isSupported) {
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
