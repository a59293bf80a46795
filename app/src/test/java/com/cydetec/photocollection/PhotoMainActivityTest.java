/*
 * Robolectric tests drive PhotoMainActivity through its two ways of getting one picture, the album
 * pick and the camera capture. They check that the chosen picture's bytes reach the OnDataBack
 * callback and that the screen then finishes. Each picture test builds its start intent with
 * startIntent, reads the outgoing request from the shadow activity, feeds a result back, and reads
 * the returned file through PictureEntity.getPath. A separate test draws LineSurfaceView into a
 * bitmap and checks pixels on and off its lines, and the @Before step empties FileProvider's cache
 * before every test.
 */
package com.cydetec.photocollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoMainActivityTest {

    /** FileProvider keeps an authority's folders for the process, and each test has its own data folder. */
    @Before
    public void forgetTheProvidersFolders() throws Exception {
        // sCache is a private static field of FileProvider, so it is reached by reflection;
        // emptying it keeps a resolver built for an earlier test's data folder from mapping this
        // test's content URIs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aPictureFromTheAlbumIsHandedBack() throws Exception {
        List<PictureEntity> back = new ArrayList<>();
        // The true here asks for a watermark, which the test later reads back through the static
        // isNeedWaterMark.
        Intent start = startIntent(PageName.AlbumPage, true, back);
        PhotoMainActivity screen = Robolectric.buildActivity(PhotoMainActivity.class, start).setup().get();

        ShadowActivity shadow = shadowOf(screen);
        // setup() runs the activity up to resumed, and by then it has already asked for a picture
        // with startActivityForResult; this takes that request.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        Uri picture = Uri.parse("content://media/external/images/1");
        byte[] bytes = {1, 2, 3, 4};
        // The content resolver's shadow serves these four bytes for the URI, so the activity's
        // copy of the picked picture can be compared byte for byte.
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(bytes));
        // Delivering RESULT_OK with the URI as data completes the pick the way a gallery app
        // would.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        assertEquals(1, back.size());
        // The handed-back entity names a file whose contents equal the registered stream, so the
        // picture was copied into a file on the device.
        assertArrayEquals(bytes, Files.readAllBytes(new File(back.get(0).getPath()).toPath()));
        assertTrue(PhotoMainActivity.isNeedWaterMark);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsHandedBack() throws Exception {
        List<PictureEntity> back = new ArrayList<>();
        Intent start = startIntent(PageName.CameraPage, false, back);
        // The controller is kept so that the activity can be recreated while the capture is still
        // pending.
        ActivityController<PhotoMainActivity> controller = Robolectric.buildActivity(PhotoMainActivity.class, start).setup();

        ShadowActivity.IntentForResult take = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // This output URI is where the camera app was told to write.
        Uri photo = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the screen is rotated while the camera app takes the photo
        controller.recreate();
        byte[] bytes = {5, 6, 7, 8};
        // The photo is written only after recreate, at the cache directory joined with the URI's
        // path, so the new instance must find it from what survived the recreation.
        Files.write(new File(controller.get().getCacheDir(), photo.getPath()).toPath(), bytes);
        // The camera returns no data intent, so passing null makes the activity rely on its own
        // record of the output location.
        shadowOf(controller.get()).callOnActivityResult(take.requestCode, Activity.RESULT_OK, null);

        assertEquals(1, back.size());
        assertArrayEquals(bytes, Files.readAllBytes(new File(back.get(0).getPath()).toPath()));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theCameraGetsAContentUriItMayWrite() {
        Intent start = startIntent(PageName.CameraPage, false, new ArrayList<PictureEntity>());
        PhotoMainActivity screen = Robolectric.buildActivity(PhotoMainActivity.class, start).setup().get();
        Intent take = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        assertEquals("content", output.getScheme());
        // Without the write grant, the camera app would not be allowed to write through the
        // content URI.
        assertTrue((take.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGridViewDrawsItsLines() {
        // A plain Activity only supplies a context for the view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new LineSurfaceView(activity), 300, 300);
        // Exact 300 by 300 specs fix the view's size, so the thirds fall at 100 pixels.
        frame.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 300, 300);
        // The NATIVE graphics mode makes drawing into this bitmap produce real pixels for the
        // assertions to read.
        Bitmap shot = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shot));

        // a third of the way across and down, away from the crossings
        assertTrue(Color.alpha(shot.getPixel(100, 50)) > 0 || Color.alpha(shot.getPixel(99, 50)) > 0);
        // Each line check accepts column or row 99 as well as 100, allowing for which side of 300
        // / 3 = 100 the line's pixels land on.
        assertTrue(Color.alpha(shot.getPixel(50, 100)) > 0 || Color.alpha(shot.getPixel(50, 99)) > 0);
        // The point (50, 50) lies inside the top-left cell, away from every line, so it must stay
        // transparent.
        assertEquals(0, Color.alpha(shot.getPixel(50, 50)));
    }

    /** The intent a caller starts the screen with, for one picture; the pictures handed back go into back. */
    private static Intent startIntent(PageName page, boolean waterMark, final List<PictureEntity> back) {
        // getStartActivityIntent needs a calling activity, so a separate one is built just for
        // that.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        return PhotoMainActivity.getStartActivityIntent(new ArrayList<PictureEntity>(), page, 1, 0,
                caller, waterMark, new PhotoMainActivity.OnDataBack() {
                    @Override
                    public void onDataBack(List<PictureEntity> list) {
                        // The callback copies each returned list into back, which the tests then
                        // check.
                        back.addAll(list);
                    }
                }, "", true);
    }
}
