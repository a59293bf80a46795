package com.cydetec.alliance.share.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Random;

/**
 * A picture for sharing is compressed step by step towards the size limit; one that is still too
 * big at the lowest quality comes back at that quality.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapUtilsTest {

    @Test
    public void aDetailedPictureOverTheLimitAtLowestQualityStillComesBack() {
        int size = 800;
        int[] pixels = new int[size * size];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);

        byte[] data = BitmapUtils.compressBitmapToBytes(photo, size, 1);

        assertTrue(data.length / 1024 > 1);
        assertEquals((byte) 0xFF, data[0]);
        assertEquals((byte) 0xD8, data[1]);
    }
}
