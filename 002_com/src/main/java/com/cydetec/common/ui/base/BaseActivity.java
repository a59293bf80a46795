/*
 * Base activity built on a plugin fragment activity; it sets a per-subclass log tag and offers a
 * typed view lookup through ViewHelper.
 */
package com.cydetec.common.ui.base;

import android.view.View;

import com.ke.ljplugin.loader.a.PluginFragmentActivity;
import com.cydetec.common.ui.utils.ViewHelper;

public class BaseActivity extends PluginFragmentActivity {
    protected String TAG = getClass().getSimpleName();

    public <T extends View> T findView(int id) {
        return ViewHelper.findView(this, id);
    }
}
