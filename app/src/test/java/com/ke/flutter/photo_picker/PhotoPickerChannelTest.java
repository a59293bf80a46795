/*
 * Two Robolectric tests drive the photo_picker method channel of a MainActivity. Each sends a
 * MethodCall through the page's FlutterView, drains the main looper so the call is handled, and
 * then checks the outcome. One test grants camera and storage and checks the Intent the page
 * started. The other grants nothing, answers the permission request fragment with two denials, and
 * checks the reply Dart would receive. Both start BackendServer before the activity is built.
 */
package com.ke.flutter.photo_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.cydetec.backend.BackendServer;
import com.cydetec.flutter.link.common.view.MainActivity;
import com.cydetec.photocollection.PhotoMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;

/**
 * Dart asks the photo_picker channel of a Flutter page for photos from the album: with the camera and storage
 * permissions granted and no cloud switch to the new picker, the photo collection screen opens on its album
 * page, limited to the count Dart sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerChannelTest {

    @Test
    public void pickFromAlbumOpensThePhotoScreen() throws Exception {
        // Started before buildActivity, so it is already up when setup() runs the page's
        // lifecycle.
        BackendServer.start();
        // The grants are made on the application's shadow before the call, so the handler finds
        // both permissions already held.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();

        Map<String, Object> args = new HashMap<>();
        args.put("currentCount", 3);
        // The reply callback is null because this test reads the outcome from the started Intent,
        // not from an answer.
        page.getFlutterView().send("photo_picker", new MethodCall("pickPhotoFromAlbum", args), null);
        // Runs whatever the call posted to the main looper before the checks below look for a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity gives null when nothing was started, and assertNotNull turns that
        // into a plain failure instead of a NullPointerException on the next line.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PhotoMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("AlbumPage", opened.getStringExtra("page"));
        // The default of 0 makes a missing extra fail; the 3 sent as currentCount must come back
        // as max_count 3.
        assertEquals(3, opened.getIntExtra("max_count", 0));
    }

    @Test
    public void refusedPermissionAnswersTheCallWithNoPhotos() throws Exception {
        BackendServer.start();
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> replies = new ArrayList<>();

        // No permissions are granted here, so the handler has to ask for them. replies::add
        // collects every answer, so a missing or doubled reply shows in the size check.
        page.getFlutterView().send("photo_picker", new MethodCall("pickPhotoFromCamera", new HashMap<>()), replies::add);
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Plays the user's refusal by calling onRequestPermissionsResult on the fragment tagged
        // LjPermissionUtil.request, with request code 1 and both permissions denied.
        page.getFragmentManager().findFragmentByTag("LjPermissionUtil.request").onRequestPermissionsResult(1, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one reply, and it is an empty list, so a refusal answers Dart with no photos
        // rather than with silence.
        assertEquals(1, replies.size());
        assertEquals(new ArrayList<>(), replies.get(0));
    }
}
