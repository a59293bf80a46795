/*
 * Runs the picker screen. onCreate either puts the camera fragment into the content area or opens
 * the system chooser for images. Both paths end in deliver, which wraps each path in a MediaBean
 * (original and compressed are the same file), gives the list to the callback stored by newIntent,
 * and closes. The callback lives in a static field rather than the Intent and is cleared on
 * delivery. newFile is shared with the fragment, which uses it for camera output.
 */
package com.cydetec.imageselector.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cydetec.imageselector.bean.MediaBean;
import com.cydetec.imageselector.fragment.MediaTakePhotoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker (opened by MediaBuilder). In camera mode it shows MediaTakePhotoFragment,
 * where pictures are taken one after the other and imported together; in image mode it lets the
 * user pick from the album. The pictures go to the caller's OnDataBack when the screen closes (none
 * when the user backs out). Files are kept in the app's cache ("media").
 */
public class MediaActivity extends FragmentActivity {
    private static final String EXTRA_CAMERA = "camera";
    private static final String EXTRA_MAX_SIZE = "max_size";
    private static final int REQUEST_ALBUM = 2;

    /**
     * Set by newIntent, read and cleared by deliver. Calling newIntent again before a delivery
     * replaces the earlier callback.
     */
    private static OnDataBack sOnDataBack;

    /** Receives the pictures; takePicByCamera tells whether they were taken with the camera. */
    public interface OnDataBack {
        void onDataBack(List<MediaBean> data, boolean takePicByCamera);
    }

    public static Intent newIntent(Context context, boolean camera, int maxSize, OnDataBack onDataBack) {
        sOnDataBack = onDataBack;
        return new Intent(context, MediaActivity.class)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_MAX_SIZE, maxSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so a second fragment or
        // chooser is not started.
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MediaTakePhotoFragment.newInstance(getMaxSize()))
                    .commitNow();
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // Multiple selection is asked for only when more than one picture is allowed;
            // onActivityResult still caps what comes back.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getMaxSize() > 1);
            startActivityForResult(pick, REQUEST_ALBUM);
        }
    }

    public int getMaxSize() {
        // A missing or non-positive extra becomes 1; for example 0 or -3 both give 1.
        return Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SIZE, 1));
    }

    /** A new file in the picker's cache folder. */
    public File newFile() {
        File dir = new File(getCacheDir(), "media");
        dir.mkdirs();
        // The name adds the count of files already in the folder, so two files made in the same
        // millisecond differ, for example IMG_<millis>_3.jpg when three files exist.
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            // Several picks arrive as ClipData and a single pick as getData, so the clip is
            // checked first.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Stops once the maximum is reached; with max 3 and 5 picks, only the first 3 are
                // copied. A failed copy adds nothing, so a later pick can take its place.
                if (paths.size() >= getMaxSize()) {
                    break;
                }
                File copy = copy(uri);
                if (copy != null) {
                    paths.add(copy.getAbsolutePath());
                }
            }
        }
        // A cancelled or empty result still delivers an empty list, so the caller hears back and
        // the screen closes.
        deliver(paths, false);
    }

    /** Hands the pictures to the caller and closes. */
    public void deliver(List<String> paths, boolean takePicByCamera) {
        OnDataBack onDataBack = sOnDataBack;
        // The field is cleared before the callback runs, so a second deliver call (for example
        // back after import) does not call it again.
        sOnDataBack = null;
        if (onDataBack != null) {
            List<MediaBean> beans = new ArrayList<>();
            for (String path : paths) {
                beans.add(new MediaBean(path, path));
            }
            onDataBack.onDataBack(beans, takePicByCamera);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Backing out gives an empty list, flagged with the mode the picker was opened in.
        deliver(new ArrayList<String>(), getIntent().getBooleanExtra(EXTRA_CAMERA, false));
    }

    private File copy(Uri uri) {
        File file = newFile();
        // The content is copied into the cache so the caller gets a file path rather than a URI.
        // On any exception the partial file is deleted and null is returned.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
