/*
 * Stores files under a key in one folder, bounded by size. open checks the limits and makes the
 * folder; edit returns an Editor whose streams write temporary files, and commit renames them to
 * the visible entry names while holding the cache's lock, the same lock that remove, flush and
 * delete take. flush trims the folder to maxSize by deleting the oldest files by modification
 * time, and close does only that.
 */
package com.cydetec.prirevio_flutter_image_plugin.ImageCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A size-bounded file cache in one folder: each entry is the file "&lt;key&gt;.&lt;index&gt;" (so ImageLoader can
 * name an entry's path without opening it). An edit writes to "&lt;key&gt;.&lt;index&gt;.tmp" and becomes visible
 * on commit; when the folder grows past maxSize, the least recently written entries are dropped.
 */
public final class DiskLruCache {
    private final File directory;
    /**
     * Number of indexed files per key; remove, commit and abort touch only indices 0 to valueCount
     * - 1.
     */
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        // Zero or negative limits are refused before the folder is touched.
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    public Editor edit(String key) {
        return new Editor(key);
    }

    /** Removes the entry of {@code key}; returns whether there was one. */
    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        // Each index is checked on its own; if one delete fails, the exception leaves the earlier
        // indices already removed.
        for (int i = 0; i < valueCount; i++) {
            File f = new File(directory, key + "." + i);
            if (f.exists()) {
                if (!f.delete()) {
                    throw new IOException("cannot delete " + f);
                }
                removed = true;
            }
        }
        return removed;
    }

    /** Drops the entries past maxSize, oldest first. */
    public synchronized void flush() throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        // Every file in the folder counts, including .tmp files of uncommitted edits, so those can
        // be deleted too.
        for (File f : files) {
            size += f.length();
        }
        if (size <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Example: maxSize 100 and files of 40 (oldest), 50 and 30 bytes give 120; deleting the
        // 40-byte file leaves 80, and the loop stops.
        for (File f : files) {
            if (size <= maxSize) {
                break;
            }
            size -= f.length();
            f.delete();
        }
    }

    public void close() throws IOException {
        flush();
    }

    /** Deletes every entry and the cache folder. */
    public synchronized void delete() throws IOException {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                // Files go first because a folder must be empty before File.delete can remove it.
                if (!f.delete()) {
                    throw new IOException("cannot delete " + f);
                }
            }
        }
        directory.delete();
    }

    public File getDirectory() {
        return directory;
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Recreated here so an edit still works after delete() removed the folder.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return new FileOutputStream(tmp(index));
        }

        private File tmp(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File t = tmp(i);
                    if (t.exists()) {
                        File clean = new File(directory, key + "." + i);
                        // The old entry is deleted first so the rename does not meet an existing
                        // file; an index with no .tmp file keeps its old entry.
                        clean.delete();
                        if (!t.renameTo(clean)) {
                            throw new IOException("cannot commit " + clean);
                        }
                    }
                }
            }
        }

        public void abort() {
            for (int i = 0; i < valueCount; i++) {
                tmp(i).delete();
            }
        }
    }
}
