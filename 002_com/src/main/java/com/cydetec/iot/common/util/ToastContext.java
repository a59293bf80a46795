/*
 * Context wrapper used as a toast view's context. When asked for its application context, it
 * returns a further wrapper whose window service is a delegating WindowManager. That manager
 * passes every call straight through except addView, where a BadTokenException is caught and
 * reported through CustomerErrorUtil instead of propagating.
 */
package com.cydetec.iot.common.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

public class ToastContext extends ContextWrapper {

    private Toast toast;

    public ToastContext(Context base, Toast toast) {
        super(base);
        this.toast = toast;

    }

    @Override
    public Context getApplicationContext() {
        // A new wrapper is built on every call around the base context's application context, so
        // callers never get the real application context from this object.
        return new FixedApplicationContext(getBaseContext().getApplicationContext());
    }

    private static final class FixedApplicationContext extends ContextWrapper {

        public FixedApplicationContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            // Only the window service is replaced; any other service name falls through to the
            // base context unchanged.
            if (Context.WINDOW_SERVICE.equals(name))
                return new FixedWindowManager((WindowManager) getBaseContext().getSystemService(name));
            return super.getSystemService(name);
        }
    }

    private static final class FixedWindowManager implements WindowManager {

        private final WindowManager manager;

        public FixedWindowManager(WindowManager manager) {
            this.manager = manager;
        }

        @Override
        public Display getDefaultDisplay() {
            return manager.getDefaultDisplay();
        }

        @Override
        public void removeViewImmediate(View view) {
            manager.removeViewImmediate(view);
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // With an invalid window token the view is simply not added, and the report uses fixed
            // labels rather than the exception's message. Other exceptions still propagate.
            try {
                manager.addView(view, params);
            }catch (BadTokenException e){
                CustomerErrorUtil.simpleUpload("addView",getClass().getName(),"ToastContext","BadTokenException");
            }

        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            manager.updateViewLayout(view, params);
        }

        @Override
        public void removeView(View view) {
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
