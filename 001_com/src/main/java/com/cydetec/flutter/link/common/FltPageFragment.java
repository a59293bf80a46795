/*
 * Flutter fragment reachable under two router paths, one of them named for a cached engine. It
 * always renders into a texture, is opaque, and returns false from shouldFitStatusBar.
 */
package com.cydetec.flutter.link.common;

import androidx.annotation.NonNull;

import com.ke.flutterrunner.app.RunnerFlutterFragment;
import com.cydetec.router2.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

@Route(
        desc = "FlutterFragment",
        value = {"linkalliance://flutter/runner/fragment", "linkalliance://flutter/runner/cache/fragment"},
        ignoreScheme = true
)
public class FltPageFragment extends RunnerFlutterFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override

    @NonNull
    public RenderMode getRenderMode() {
        // Always use texture.
        return RenderMode.texture;
    }

    @Override
    @NonNull
    public TransparencyMode getTransparencyMode() {
        return TransparencyMode.opaque;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }
}
