package com.prirevio.video.publisher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What a person sees of a window, for the screen tests of the video publisher and the image selector:
 * the window saved as target/screenshots/<name>.png (run the test class with GraphicsMode NATIVE to
 * have it drawn), and checks that the views a screen's code looks up are shown in their own place.
 */
public final class Screens {

    private Screens() {
    }

    /** Draws the window into target/screenshots/<name>.png. */
    public static File save(Window window, String name) throws IOException {
        View decor = window.getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Each view is visible (with its parents), measures more than 0 both ways and lies inside the window. */
    public static void assertShown(Window window, int... ids) {
        Rect inWindow = new Rect(0, 0, window.getDecorView().getWidth(), window.getDecorView().getHeight());
        for (int id : ids) {
            View view = window.getDecorView().findViewById(id);
            String name = view == null ? String.valueOf(id) : view.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            assertTrue(name + " is not shown", view.isShown());
            Rect at = place(view);
            assertTrue(name + " measures " + at.width() + "x" + at.height(), at.width() > 0 && at.height() > 0);
            assertTrue(name + " at " + at + " leaves the window " + inWindow, inWindow.contains(at));
        }
    }

    /** assertShown, and no two of the views overlap. */
    public static void assertApart(Window window, int... ids) {
        assertShown(window, ids);
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                View a = window.getDecorView().findViewById(ids[i]);
                View b = window.getDecorView().findViewById(ids[j]);
                assertFalse(a.getResources().getResourceEntryName(ids[i]) + " lies over " + b.getResources().getResourceEntryName(ids[j]),
                        Rect.intersects(place(a), place(b)));
            }
        }
    }

    private static Rect place(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
