package com.ke.live;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a window (its decor view) shows as target/screenshots/<name>.png, as LaunchApp does for
 * a screen, so a dialog or widget of the live modules can be looked at; returns what was drawn. Needs
 * GraphicsMode NATIVE.
 */
public final class WindowShot {
    private WindowShot() {
    }

    public static Bitmap save(View decor, String name) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.GRAY); // what a dimmed screen shows through a dialog's transparent window
        decor.draw(canvas);
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return bmp;
    }
}
