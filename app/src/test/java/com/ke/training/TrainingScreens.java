/*
 * Renders a view into an ARGB_8888 bitmap and writes it as a PNG under the directory named by the
 * screenshot.dir system property, or target/screenshots when that property is unset. The Activity
 * overload passes the window's decor view to the View overload.
 */
package com.ke.training;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves what a test's window shows to target/screenshots/<name>.png, to look at. */
public final class TrainingScreens {
    private TrainingScreens() {
    }

    public static void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        save(decor, name);
    }

    public static void save(View view, String name) throws IOException {
        // Width and height are clamped to at least 1 because Bitmap.createBitmap throws on a zero
        // size, which a view that was never laid out reports.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        // The directory tree is created before the stream opens; a file of the same name is
        // overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
