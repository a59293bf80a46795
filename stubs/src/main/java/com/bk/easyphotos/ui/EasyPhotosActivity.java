// Stand-in for the album picker library com.bk.easyphotos (no album UI here): the album screen hands the pick to the
// system's document picker for the type, and answers its caller as the library does, with the picked items as
// Photo objects under "keyOfEasyPhotosResult". A picked item that has no file path (a document provider's uri) is
// copied into the app's cache first, since the callers work on the path.
package com.bk.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.bk.easyphotos.EasyPhotos;
import com.bk.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * onCreate opens the picker only on a fresh start, so a recreated screen does not open a second
 * one; onActivityResult accepts any request code, and a cancel or an empty pick answers
 * RESULT_CANCELED. Each Photo gets width, height and duration 0; its size comes from the
 * provider's SIZE column, else from the file's length, and a failed cache copy leaves its path
 * null.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_COUNT = "count";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(getIntent().getStringExtra(EXTRA_TYPE) + "/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    photos.add(photo(data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                photos.add(photo(data.getData()));
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }

    private Photo photo(Uri uri) {
        String name = uri.getLastPathSegment();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
        long size = 0;
        if (path == null) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    name = column >= 0 ? cursor.getString(column) : name;
                    column = cursor.getColumnIndex(OpenableColumns.SIZE);
                    size = column >= 0 ? cursor.getLong(column) : 0;
                    column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    path = column >= 0 ? cursor.getString(column) : null;
                }
            }
            if (path == null) {
                path = copyToCache(uri, name);
            }
        }
        if (path != null && size == 0) {
            size = new File(path).length();
        }
        return new Photo(name, uri, path, getContentResolver().getType(uri), 0, 0, size, 0);
    }

    private String copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), "easyphotos_" + System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
