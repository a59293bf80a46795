/*
 * Writes a red PNG to the cache folder and loads it into an ImageView through the LJImageLoader
 * builder chain, resized and bypassing the cache. It then checks the bitmap that is shown. Loading
 * finishes asynchronously, so the test alternates sleeping and idling the main looper until a
 * BitmapDrawable appears.
 */
package com.cydetec.imageloader2.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** A picture file is loaded into an ImageView the way the gallery adapters do it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LJImageLoaderTest {

    @Test
    public void loadsAFileIntoTheImageView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader is initialised before with() is used.
        LJImageLoader.init(activity);
        File file = new File(activity.getCacheDir(), "photo.png");
        // The source is 40×30, so resizePx(20, 15) halves both sides, and the asserted width is
        // 20.
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(activity);

        // skipCache(true) keeps a bitmap cached by an earlier load from being shown in place of
        // this file.
        LJImageLoader.with(activity).file(file).resizePx(20, 15).skipCache(true).into(view);

        for (int i = 0; i < 1000 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        // The pixel (5, 5) lies inside the 20×15 result, and a uniform red source stays red after
        // scaling.
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }
}
