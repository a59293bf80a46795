/*
 * Stores one byte file per key in the bk_cache folder of the app's cache directory, each named by
 * the hex MD5 of its key. Every typed put turns its value into bytes (UTF-8 text, Java
 * serialization or PNG) and ends in put(String, byte[]), which writes the file and then trims the
 * folder. Every typed get reads through getAsBytes, which also updates the file's modified time.
 * trim uses that time as recency and deletes the oldest files until the folder's total size fits
 * within 50 MiB.
 */
package com.bk.storage.cache.disk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bk.storage.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The disk tier of BKCacheManager: one file a key (named by the key's MD5) in the app's cache
 * folder "bk_cache". When the files pass MAX_SIZE in all, the least recently used go first.
 */
public class DiskLruCacheManager {
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, and the 50L literal keeps the product in long
     * arithmetic.
     */
    private static final long MAX_SIZE = 50L * 1024 * 1024;
    private final File mDir;

    /**
     * Throws when the folder neither exists nor can be made, so a constructed manager had its
     * folder at construction.
     */
    public DiskLruCacheManager(Context context) throws IOException {
        mDir = new File(context.getCacheDir(), "bk_cache");
        if (!mDir.isDirectory() && !mDir.mkdirs()) {
            throw new IOException("cannot make " + mDir);
        }
    }

    public void put(String key, byte[] value) {
        if (value == null) {
            return;
        }
        File file = file(key);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value);
        } catch (IOException e) {
            // A failed write can leave a partial file behind, and deleting it keeps a later get
            // from reading half a value.
            file.delete();
            return;
        }
        // Trim runs only after a successful write, so the new file counts toward the limit and,
        // having the latest modified time, is deleted last.
        trim();
    }

    public void put(String key, String value) {
        if (value != null) {
            put(key, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void put(String key, JSONObject value) {
        if (value != null) {
            put(key, value.toString());
        }
    }

    public void put(String key, JSONArray value) {
        if (value != null) {
            put(key, value.toString());
        }
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // A value that cannot be serialized also deletes the key's earlier file, so a get will
            // not return the stale value for it.
            remove(key);
            return;
        }
        put(key, bytes.toByteArray());
    }

    public void put(String key, Bitmap value) {
        if (value == null) {
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored here.
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        put(key, bytes.toByteArray());
    }

    /** Stored as the PNG of the drawable drawn at its own size. */
    public void put(String key, Drawable value) {
        if (value == null) {
            return;
        }
        if (value instanceof BitmapDrawable && ((BitmapDrawable) value).getBitmap() != null) {
            put(key, ((BitmapDrawable) value).getBitmap());
            return;
        }
        // A drawable with no intrinsic size reports -1, and Math.max raises that to 1, so
        // createBitmap gets at least a 1×1 size.
        int w = Math.max(1, value.getIntrinsicWidth());
        int h = Math.max(1, value.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        value.setBounds(0, 0, w, h);
        value.draw(canvas);
        put(key, bitmap);
    }

    public byte[] getAsBytes(String key) {
        File file = file(key);
        byte[] bytes = FileUtils.loadFile(file.getPath());
        if (bytes != null) {
            // Refreshing the modified time on each read is what makes trim evict the least
            // recently used files rather than the oldest written.
            file.setLastModified(System.currentTimeMillis());
        }
        return bytes;
    }

    public String getAsString(String key) {
        byte[] bytes = getAsBytes(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public JSONObject getAsJson(String key) {
        String text = getAsString(key);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONArray getAsJSONArray(String key) {
        String text = getAsString(key);
        try {
            return text == null ? null : new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getAsSerializable(String key) {
        byte[] bytes = getAsBytes(key);
        if (bytes == null) {
            return null;
        }
        // Data that cannot be read back, or that names an unknown class, answers null instead of
        // throwing.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    public Bitmap getAsBitmap(String key) {
        byte[] bytes = getAsBytes(key);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public Drawable getAsDrawable(String key) {
        Bitmap bitmap = getAsBitmap(key);
        return bitmap == null ? null : new BitmapDrawable(null, bitmap);
    }

    public void remove(String key) {
        file(key).delete();
    }

    /** Deletes every cached file. */
    public void delete() throws IOException {
        File[] files = mDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A file that vanished between listing and deleting is not an error. Only a file that
            // still exists throws, and any later files are left in place.
            if (!f.delete() && f.exists()) {
                throw new IOException("cannot delete " + f);
            }
        }
    }

    private void trim() {
        File[] files = mDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // Example: files of 30, 15 and 10 MiB total 55 MiB, which is over the limit. Sorted oldest
        // first, deleting the 30 MiB file brings the total to 25 MiB, and the loop stops there.
        if (total <= MAX_SIZE) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (total <= MAX_SIZE) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }

    private File file(String key) {
        try {
            // String.valueOf turns a null key into the text null, so a null key maps to the same
            // file as the key "null".
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(mDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            // Without MD5, the file is named by the key's decimal hash code.
            return new File(mDir, String.valueOf(key.hashCode()));
        }
    }
}
