/*
 * Sets up a Flutter host screen to draw under a transparent status bar with light-mode status
 * icons, a white title bar and white root background, and then hides the title bar.
 */
package com.cydetec.flutter.link.common.view.cadesk;

import android.graphics.Color;
import android.view.View;

import com.cydetec.flutter.link.common.view.CommonFlutterActivity;

public class CaDeskFlutterActivity extends CommonFlutterActivity {
    private static final String WHITE_COLOR = "#ffffffff";

    @Override
    public void initPlugins() {
        super.initPlugins();
        transparencyBar();
        setStatusBarLightMode();
        setTitleBarColor(Color.parseColor(WHITE_COLOR));
        setRootBackground(Color.parseColor(WHITE_COLOR));
        setTitleBarVisiable(View.GONE);
    }

    @Override
    public boolean hasStatusBar() {
        return false;
    }
}
