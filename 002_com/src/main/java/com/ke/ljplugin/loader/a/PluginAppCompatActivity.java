/*
 * Base activity for plugin screens that hands context attachment, creation, state restore,
 * destruction and activity launches to PluginDelegate around the normal AppCompatActivity calls.
 * Each lifecycle callback also pushes the matching Lifecycle event into the activity's
 * LifecycleRegistry when getLifecycle() returns one. Launches pass through a single
 * startActivityForResult overload, so the delegate sees each request before the platform does.
 */
package com.ke.ljplugin.loader.a;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import logging.PluginLogger;

import com.ke.ljplugin.PluginDelegate;

import java.lang.reflect.Field;

/**
 * @description: AppCompatActivity代理
 */
public abstract class PluginAppCompatActivity extends AppCompatActivity {

    /**
     * 代理
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is the one returned by PluginDelegate.attachContext, not newBase
        // itself, so everything resolved through the base context goes through what the delegate
        // supplies.
        super.attachBaseContext(PluginDelegate.attachContext(this, newBase));
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public String getPackageCodePath() {
        return super.getPackageCodePath();
    }

    /**
     * 代理
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeCreate runs before the superclass creation and afterCreate runs after it;
        // ON_CREATE is dispatched only once both have finished.
        PluginDelegate.beforeCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        PluginDelegate.afterCreate(this, savedInstanceState);
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    /**
     * 代理
     */
    @Override
    protected void onDestroy() {
        // Dispatches ON_DESTROY and releases the delegate for this activity before the superclass
        // tears down.
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        PluginDelegate.release(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * 代理
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Delegate state is restored first. Any throwable from the superclass restore is logged
        // with the package code path and swallowed, so a bad saved state does not stop the
        // activity.
        PluginDelegate.restoreState(this, savedInstanceState);
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Throwable exp) {
            PluginLogger.error("PluginFragmentActivity", "o r i s: p=" + this.getPackageCodePath() + "; " + exp.getMessage(), exp);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getLifecycle() instanceof LifecycleRegistry) {
            ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * 代理
     */
    @Override
    public void startActivity(Intent intent) {
        // When the delegate reports that it handled the intent, the platform launch is skipped.
        if (PluginDelegate.interceptStartActivity(this, intent)) {
            return;
        }
        super.startActivity(intent);
    }

    /**
     * 代理
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Routes through the three-argument overload so interception lives in one place.
        startActivityForResult(intent, requestCode, null);
    }

    /**
     * 代理
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (PluginDelegate.interceptStartActivityForResult(this, intent, requestCode, options)) {
            return;
        }
        // Options are passed only from Jelly Bean on; older versions launch without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.startActivityForResult(intent, requestCode, options);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 把Fragment的索引编码进requestCode的高16位后再启动
     */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Packs the fragment's mIndex plus one into the upper 16 bits and the request code into
        // the lower 16. Example: mIndex 2 and requestCode 5 give (3 << 16) + 5 = 196613. A
        // requestCode of -1 is passed on unchanged.
        int iv = -1;
        if (requestCode != -1) {
            if ((requestCode & 0xffff0000) != 0) {
                // Request codes must fit in 16 bits because the upper half carries the fragment
                // index.
                throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
            }
            try {
                Field field = Fragment.class.getDeclaredField("mIndex");
                // The field's accessibility is put back after reading, so the reflective change
                // does not persist.
                boolean acc = field.isAccessible();
                if (!acc) {
                    field.setAccessible(true);
                }
                Object index = field.get(fragment);
                if (!acc) {
                    field.setAccessible(acc);
                }
                int vv = ((Integer) index) + 1;
                iv = (vv << 16) + (requestCode & 0xffff);
            } catch (Throwable exp) {
                // 反射失败时交给FragmentActivity处理
                super.startActivityFromFragment(fragment, intent, requestCode);
                return;
            }
        }

        // If reflection fails, the launch is handed to the FragmentActivity implementation, which
        // encodes its own fragment index.
        startActivityForResult(intent, iv);
    }
}
