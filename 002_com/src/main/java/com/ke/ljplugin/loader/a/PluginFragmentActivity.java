/*
 * Routes a support-library FragmentActivity's context, life cycle and activity launches through
 * PluginDelegate. The base context is swapped when attached, and creation is bracketed by delegate
 * calls before and after the superclass. The delegate is released before destruction and gets
 * restored state first. Any launch the delegate claims stops before the superclass.
 */
package com.ke.ljplugin.loader.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ke.ljplugin.PluginDelegate;

import logging.PluginLogger;

/**
 * Base of the plug-in's (support library) activities: context attachment, creation, state
 * restore, destruction and activity launches pass through PluginDelegate, as in
 * PluginAppCompatActivity.
 */
public abstract class PluginFragmentActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context PluginDelegate returns becomes the base instead of newBase, so every
        // ContextWrapper call of this activity goes to it.
        super.attachBaseContext(PluginDelegate.attachContext(this, newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeCreate and afterCreate bracket super.onCreate and get the same savedInstanceState,
        // which is null on a fresh start.
        PluginDelegate.beforeCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        PluginDelegate.afterCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is released before super.onDestroy runs.
        PluginDelegate.release(this);
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        PluginDelegate.restoreState(this, savedInstanceState);
        // A failure while the superclass restores view state is logged with the package code path
        // and swallowed, so the activity keeps running with that state unrestored.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Throwable exp) {
            PluginLogger.error("PluginFragmentActivity", "o r i s: p=" + this.getPackageCodePath() + "; " + exp.getMessage(), exp);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (PluginDelegate.interceptStartActivity(this, intent)) {
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Passing null options sends both overloads through the one interception check below.
        startActivityForResult(intent, requestCode, null);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (PluginDelegate.interceptStartActivityForResult(this, intent, requestCode, options)) {
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }
}
