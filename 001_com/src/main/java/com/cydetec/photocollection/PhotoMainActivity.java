package com.cydetec.photocollection;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo collection screen: opens on the camera page (takes a picture) or the album page (picks
 * up to the allowed number of pictures), adds what it got to the selection it was started with and
 * hands the selection to the caller's OnDataBack, then closes. Backing out hands back the selection
 * unchanged. Pictures are kept as files in the app's cache ("photo_collection").
 */
public class PhotoMainActivity extends Activity {
    private static final String EXTRA_SELECTION = "selection";
    private static final String EXTRA_PAGE = "page";
    private static final String EXTRA_MAX_COUNT = "max_count";
    private static final String EXTRA_SORT_TITLE = "sort_page_title";
    private static final String EXTRA_NO_SORT_PAGE = "no_sort_page";
    private static final String STATE_CAMERA_FILE = "camera_file";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /** Whether the pictures shown get the watermark (PictureCutView draws it). */
    public static boolean isNeedWaterMark;

    private static OnDataBack sOnDataBack;

    private ArrayList<PictureEntity> mSelection;
    /** How many pictures the selection held when the screen opened. */
    private int mStartCount;
    private File mCameraFile;

    /** Receives the selection when the screen closes. */
    public interface OnDataBack {
        void onDataBack(List<PictureEntity> list);
    }

    /**
     * The intent that opens the screen on page with the selection so far; at most maxCount
     * pictures may be added. position is the picture shown first on the sorting page, which
     * isNoSortPage leaves out; sortPageTitle is its title. onDataBack gets the result.
     */
    public static Intent getStartActivityIntent(ArrayList<PictureEntity> selectionList, PageName page, int maxCount, int position,
                                                Activity activity, boolean needWaterMark, OnDataBack onDataBack,
                                                String sortPageTitle, boolean isNoSortPage) {
        isNeedWaterMark = needWaterMark;
        sOnDataBack = onDataBack;
        Intent intent = new Intent(activity, PhotoMainActivity.class);
        intent.putExtra(EXTRA_SELECTION, selectionList == null ? new ArrayList<PictureEntity>() : selectionList);
        intent.putExtra(EXTRA_PAGE, page == null ? PageName.CameraPage.name() : page.name());
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_SORT_TITLE, sortPageTitle);
        intent.putExtra(EXTRA_NO_SORT_PAGE, isNoSortPage);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelection = (ArrayList<PictureEntity>) getIntent().getSerializableExtra(EXTRA_SELECTION);
        if (mSelection == null) {
            mSelection = new ArrayList<>();
        }
        mStartCount = mSelection.size();
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (cameraPath != null) {
                mCameraFile = new File(cameraPath);
            }
            return;
        }
        if (PageName.AlbumPage.name().equals(getIntent().getStringExtra(EXTRA_PAGE))) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
            startActivityForResult(pick, REQUEST_ALBUM);
        } else {
            mCameraFile = newFile();
            Intent take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            take.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".update.fileprovider", mCameraFile));
            take.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(take, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && mCameraFile != null && mCameraFile.length() > 0) {
                add(mCameraFile);
            } else if (requestCode == REQUEST_ALBUM && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    File copy = copy(uri);
                    if (copy != null) {
                        add(copy);
                    }
                }
            }
        }
        OnDataBack onDataBack = sOnDataBack;
        sOnDataBack = null;
        if (onDataBack != null) {
            onDataBack.onDataBack(mSelection);
        }
        finish();
    }

    private int maxCount() {
        return Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
    }

    /** Adds a picture while fewer than the allowed number were added on this screen. */
    private void add(File file) {
        if (mSelection.size() - mStartCount < maxCount()) {
            mSelection.add(new PictureEntity(file.getAbsolutePath(), file.getAbsolutePath()));
        }
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "photo_collection");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
    }

    private File copy(Uri uri) {
        File file = newFile();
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
