/*
 * Drives MediaActivity in the camera mode that MediaBuilder opens. The caller's started intent is
 * captured and used to build the picker. Each tap on the shutter button yields an
 * ACTION_IMAGE_CAPTURE request, and the test plays the camera app by writing a JPEG to its
 * EXTRA_OUTPUT URI and feeding back RESULT_OK. The tests cover importing through OnDataBack,
 * keeping pictures when the activity is recreated while the camera is out, deletes far down the
 * strip, deleting the only picture, and the URI write grant. Native graphics and fixed qualifiers
 * give real pixels and a stable window for the screenshot.
 */
package com.cydetec.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.imageselector.activity.MediaActivity;
import com.cydetec.imageselector.bean.MediaBean;
import com.cydetec.imageselector.builder.MediaBuilder;
import com.prirevio.video.publisher.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The picker's camera page: a picture taken with the camera lines up in the strip, the take and import
 * buttons stay in the window (PNG under target/screenshots), and import hands the picture to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaBuilderTest {

    /** FileProvider keeps an authority's folders for the process, and each test has its own data folder. */
    @Before
    public void forgetTheProvidersFolders() throws Exception {
        // FileProvider keeps each authority's path configuration in a static map. Clearing sCache
        // by reflection makes it read the paths again under this test's fresh data folders, so
        // URIs don't resolve into folders from an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aPictureTakenOnTheCameraPageIsImported() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final List<MediaBean> back = new ArrayList<>();
        final boolean[] byCamera = new boolean[1];
        // openGallery starts the picker from the caller. Robolectric records that start instead of
        // launching it, so the next lines pick up the intent and build the picker from it.
        MediaBuilder.with(caller).camera().maxSize(2).subscribe(new MediaActivity.OnDataBack() {
            @Override
            public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                back.addAll(data);
                byCamera[0] = takePicByCamera;
            }
        }).openGallery();
        Intent open = shadowOf(caller).getNextStartedActivity();
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, open).setup().visible().get();

        Button importButton = picker.findViewById(R.id.btn_take_picture_import);
        // Import stays disabled while the strip holds no picture.
        assertTrue(!importButton.isEnabled());
        picker.findViewById(R.id.btn_take_picture).performClick();
        ShadowActivity shadow = shadowOf(picker);
        ShadowActivity.IntentForResult take = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // The output URI points into the app's cache, and fileOf maps it back to a file so the
        // test can write what a camera would.
        Uri output = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(fileOf(output))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the result to the picker as if the camera had returned. The data intent is null
        // because the photo already sits in the output file.
        shadow.receiveResult(take.intent, Activity.RESULT_OK, null);
        RecyclerView strip = picker.findViewById(R.id.rv_take_picture_list);
        // Waits until the first strip item exists and its thumbnail has a drawable. Thumbnails
        // load asynchronously, so the check is retried for up to 100 rounds of 20 ms.
        for (int i = 0; i < 100 && (strip.getChildCount() == 0
                || ((ImageView) strip.getChildAt(0).findViewById(R.id.iv_take_picture_photo)).getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The screenshot is saved before the layout assertion, so the PNG exists to inspect even
        // when that assertion fails.
        Screens.save(picker.getWindow(), "MediaActivity-camera");
        Screens.assertApart(picker.getWindow(), R.id.rv_take_picture_list, R.id.btn_take_picture, R.id.btn_take_picture_import);

        assertTrue(importButton.isEnabled());
        importButton.performClick();
        assertEquals(1, back.size());
        // The imported bean's original path is the very file behind the camera's output URI.
        assertEquals(fileOf(output).getPath(), back.get(0).getOriginalPath());
        assertTrue(byCamera[0]);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void picturesAreKeptWhenTheScreenTurnsWhileTheCameraIsOpen() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final List<MediaBean> back = new ArrayList<>();
        MediaBuilder.with(caller).camera().maxSize(3).subscribe(new MediaActivity.OnDataBack() {
            @Override
            public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
                back.addAll(data);
            }
        }).openGallery();
        Intent open = shadowOf(caller).getNextStartedActivity();
        // The controller is kept, rather than just the activity, so the picker can be recreated
        // mid-flow.
        ActivityController<MediaActivity> controller = Robolectric.buildActivity(MediaActivity.class, open).setup().visible();

        controller.get().findViewById(R.id.btn_take_picture).performClick();
        ShadowActivity.IntentForResult first = shadowOf(controller.get()).getNextStartedActivityForResult();
        writePhoto(first);
        shadowOf(controller.get()).receiveResult(first.intent, Activity.RESULT_OK, null);

        controller.get().findViewById(R.id.btn_take_picture).performClick();
        ShadowActivity.IntentForResult second = shadowOf(controller.get()).getNextStartedActivityForResult();
        // the screen turns while the camera app is open
        controller.recreate();
        // After recreate, controller.get() returns the new instance, and the second result goes to
        // it. This passes only if the picker carries both the first picture and the pending output
        // URI across recreation.
        MediaActivity picker = controller.get();
        writePhoto(second);
        shadowOf(picker).receiveResult(second.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Button importButton = picker.findViewById(R.id.btn_take_picture_import);
        // The button label is the formatted import string with the picture count, here 2.
        assertEquals(picker.getString(R.string.gallery_take_picture_import, 2), importButton.getText().toString());
        importButton.performClick();
        assertEquals(2, back.size());
        assertEquals(fileOf((Uri) first.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), back.get(0).getOriginalPath());
        // Pictures keep the order they were taken, including the one that returned after
        // recreation.
        assertEquals(fileOf((Uri) second.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), back.get(1).getOriginalPath());
    }

    @Test
    public void aPictureFarDownTheStripIsDeleted() throws Exception {
        // Nine pictures make the strip longer than the visible width in this window.
        MediaActivity picker = pickerWithPictures(9);
        RecyclerView strip = picker.findViewById(R.id.rv_take_picture_list);
        // Scrolling to 9, past the last index 8, brings the end of the strip into view.
        // findViewByPosition returns null for positions that aren't laid out.
        strip.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();

        View last = strip.getLayoutManager().findViewByPosition(8);
        last.findViewById(R.id.iv_take_picture_delete).performClick();
        // The import label then counts 8, so deleting an item that was scrolled into view updates
        // the picker's list as well as the strip.
        shadowOf(Looper.getMainLooper()).idle();

        Button importButton = picker.findViewById(R.id.btn_take_picture_import);
        assertEquals(picker.getString(R.string.gallery_take_picture_import, 8), importButton.getText().toString());
    }

    @Test
    public void theNumbersFollowTheStripAfterADeleteFarDown() throws Exception {
        MediaActivity picker = pickerWithPictures(9);
        RecyclerView strip = picker.findViewById(R.id.rv_take_picture_list);
        strip.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();

        // Deleting position 6 of 9 shifts the old positions 7 and 8 down to 6 and 7. Their numbers
        // must then read 7 and 8, which is position + 1, so the shifted rows have to be rebound
        // and not just moved.
        strip.getLayoutManager().findViewByPosition(6).findViewById(R.id.iv_take_picture_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        for (int position = 6; position < 8; position++) {
            TextView number = strip.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_take_picture_number);
            assertEquals(String.valueOf(position + 1), number.getText().toString());
        }
    }

    @Test
    public void theOnlyPictureIsDeleted() throws Exception {
        MediaActivity picker = pickerWithPictures(1);
        RecyclerView strip = picker.findViewById(R.id.rv_take_picture_list);
        strip.getChildAt(0).findViewById(R.id.iv_take_picture_delete).performClick();
        // Advances the main looper's clock by two seconds, so tasks the delete posted with a delay
        // run before the strip is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(0, strip.getChildCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_take_picture_empty).getVisibility());
    }

    @Test
    public void theCameraGetsAContentUriItMayWrite() throws Exception {
        // Zero pictures gives an empty picker, whose first shutter tap produces the capture
        // request under test.
        MediaActivity picker = pickerWithPictures(0);
        picker.findViewById(R.id.btn_take_picture).performClick();
        Intent take = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        assertEquals("content", output.getScheme());
        // The camera app writes through the content URI, so the request must carry the write grant
        // flag.
        assertTrue((take.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
    }

    /**
     * Opens a picker through MediaBuilder with maxSize equal to count and a callback that discards
     * data. It then takes count pictures, each by tapping the shutter, writing the photo,
     * delivering RESULT_OK and idling the looper.
     */
    private static MediaActivity pickerWithPictures(int count) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaBuilder.with(caller).camera().maxSize(count).subscribe(new MediaActivity.OnDataBack() {
            @Override
            public void onDataBack(List<MediaBean> data, boolean takePicByCamera) {
            }
        }).openGallery();
        Intent open = shadowOf(caller).getNextStartedActivity();
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, open).setup().visible().get();
        for (int i = 0; i < count; i++) {
            picker.findViewById(R.id.btn_take_picture).performClick();
            ShadowActivity.IntentForResult take = shadowOf(picker).getNextStartedActivityForResult();
            writePhoto(take);
            shadowOf(picker).receiveResult(take.intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    /**
     * Fills the request's output file with a 300×400 JPEG of one colour, as a camera app would.
     */
    private static void writePhoto(ShadowActivity.IntentForResult take) throws Exception {
        Uri output = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(fileOf(output))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The cache file behind the camera's content URI (the provider's folder names are the cache folders' names). */
    private static File fileOf(Uri output) {
        // The URI's path is appended to the cache folder, so a path such as /a/b.jpg maps to
        // <cache>/a/b.jpg. This holds only while the provider's paths mirror the cache subfolders.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), output.getPath());
    }
}
