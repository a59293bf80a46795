/*
 * Base activity for the auth screens that, on creation, switches the window to an opaque white
 * status bar with dark icons. Subclasses get this only by calling super.onCreate.
 */
package com.ke.auth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class KeAuthBaseActivity extends FragmentActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if ((PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6284, new Class[]{Bundle.class}, Void.TYPE)).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // 白色状态栏，深色状态栏图标
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar would ignore the color set next, so the flag is cleared first.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.WHITE);
        // Replaces all system UI visibility flags with just the light-status-bar flag, which needs
        // API 23; setStatusBarColor above needs API 21.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
