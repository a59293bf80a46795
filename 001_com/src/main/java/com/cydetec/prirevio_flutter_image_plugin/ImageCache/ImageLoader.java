/*
 * Stores Base64 image payloads on disk in a DiskLruCache, keyed by the MD5 hex of their URL. The
 * cache sits in a bitmap folder under the app's external cache directory when it is mounted, or
 * under the internal one otherwise. build returns one lazily created singleton. Its constructor
 * sizes an in-memory LruCache to an eighth of the heap and opens the disk cache only when more
 * than 50 MB is free. saveBitmap hands decoding and writing to a shared thread pool, while
 * getImagePathWithKey builds the file path from the same key so callers can read the file
 * directly. Removal, wipe and close act on that same DiskLruCache and do nothing when it was never
 * opened.
 */
package com.cydetec.prirevio_flutter_image_plugin.ImageCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "ImageLoader";
    public static final int MESSAGE_POST_RESULT = 1;

    /**
     * On a device with 4 processors, CORE_POOL_SIZE is 5 and MAXIMUM_POOL_SIZE is 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final long KEEP_ALIVE = 10L;
    private static final int IO_BUFFER_SIZE = 8 * 1024;
    /**
     * The cache is opened with one value per entry, so index 0 is the only stream; it also becomes
     * the ".0" suffix in getImagePathWithKey.
     */
    private static final int DISK_CACHE_INDEX = 0;
    /**
     * 50 MB is 52,428,800 bytes, which serves both as the cache's size limit and as the free space
     * required before it is opened.
     */
    private static final long DISK_CACHE_SIZE = 1024 * 1024 *50;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{r}, this, changeQuickRedirect, false, 6256, new Class[]{Runnable.class}, Thread.class);
            if (result.isSupported) {
                return (Thread) result.result;
            } else {
                // Threads are named ImageLoader#1, ImageLoader#2 and so on, from one counter
                // shared by every thread this factory makes.
                return new Thread(r, "ImageLoader#" + mCount.getAndIncrement());
            }
        }
    };

    /**
     * The LinkedBlockingQueue has no capacity limit, so ThreadPoolExecutor queues extra tasks
     * rather than adding threads past the core size; threads above core would expire after 10 idle
     * seconds.
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE, KEEP_ALIVE,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            sThreadFactory);


    private LruCache<String, Bitmap> mMemoryCache;
    private DiskLruCache mDiskLruCache;
    private Context mContext;

    /**
     * volatile lets the double-checked locking in build publish a fully constructed instance to
     * other threads.
     */
    private static volatile ImageLoader imageLoader;

    private ImageLoader(Context context) {
        mContext = context;
        // Sizes are counted in KB: with a 256 MB heap, maxMemory is 262,144 and the cache limit is
        // 32,768 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;

        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            public int sizeOf(String key, Bitmap value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 6255, new Class[]{String.class, Bitmap.class}, int.class);
                if (result.isSupported) {
                    return (int) result.result;
                } else {
                    // Returns KB to match the cache limit's unit: a 1000×1000 ARGB_8888 bitmap has
                    // 4000-byte rows, giving 4000 * 1000 / 1024 = 3906.
                    return value.getRowBytes() * value.getHeight() / 1024;
                }
            }
        };

        File diskCacheDir = getDiskCacheDir();
        if (!diskCacheDir.exists()) {
            diskCacheDir.mkdirs();
        }

        // With 50 MB or less free, or if open throws, mDiskLruCache stays null and every disk
        // operation below returns without acting.
        if (getUsableSpace(diskCacheDir) > DISK_CACHE_SIZE) {
            try {
                mDiskLruCache = DiskLruCache.open(diskCacheDir, 1, 1,DISK_CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The context from the first call is kept for the singleton's lifetime; contexts passed on
     * later calls are ignored.
     */
    public static ImageLoader build(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6242, new Class[]{Context.class}, ImageLoader.class);
        if (result.isSupported) {
            return (ImageLoader) result.result;
        } else {
            if (imageLoader == null) {
                synchronized (ImageLoader.class) {
                    if (imageLoader == null) {
                        imageLoader = new ImageLoader(context);
                    }
                }
            }

            return imageLoader;
        }
    }

    /**
     * data is Base64 image data. It is decoded and stored under the MD5 of url on a pool thread, so
     * this returns before the file is written.
     */
    public void saveBitmap(final String url, final String data) {
        if (PatchProxy.proxy(new Object[]{url, data}, this, changeQuickRedirect, false, 6243, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }

        // A null or empty url or data is dropped without any error or callback.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(data)) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6257, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    addBitmapToDiskCache(url, data);
                }
            };
            // 线程池执行
            THREAD_POOL_EXECUTOR.execute(runnable);
        }
    }


    private void addBitmapToDiskCache(String url, String data) {
        if (PatchProxy.proxy(new Object[]{url, data}, this, changeQuickRedirect, false, 6244, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }

        // Throws when run on the main looper thread; when reached through saveBitmap it runs on a
        // pool thread, where myLooper differs from the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("can not visit network from UI Thread.");
        } else if (mDiskLruCache != null) {
            String key = hashKeyFromUrl(url);
            // 通过key获取缓存编辑器
            try {
                // A null editor skips the write and the flush entirely.
                DiskLruCache.Editor edit = mDiskLruCache.edit(key);
                if (edit != null) {
                    boolean write = writeFileToDiskCache(edit.newOutputStream(DISK_CACHE_INDEX), data);
                    if (write) {
                        // 提交缓存文件写入操作
                        edit.commit();

                    } else {
                        // 写入失败，放弃编辑
                        edit.abort();
                    }
                    // 刷新日志
                    mDiskLruCache.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean writeFileToDiskCache(OutputStream outputStream, String data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{outputStream, data}, this, changeQuickRedirect, false, 6245, new Class[]{OutputStream.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        } else {
            try {
                // An invalid Base64 payload makes decode throw IllegalArgumentException, which is
                // caught below so the caller aborts the edit.
                byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(decode);
                bufferedOutputStream.flush();
                // Closing the buffered wrapper also closes the editor's stream it wraps.
                bufferedOutputStream.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the wrapper may still be open, so the underlying stream is closed
                // directly.
                ImageUtils.close(outputStream);
                return false;
            }
        }
    }

    /**
     * Copies the response body of urlString into outputStream through 8 KB buffers, returning false
     * on any IOException. Both buffered streams are closed in finally, and closing the output one
     * also closes outputStream.
     */
    public boolean downloadUrlToStream(String urlString, OutputStream outputStream) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{urlString, outputStream}, this, changeQuickRedirect, false, 6246, new Class[]{String.class, OutputStream.class}, boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        } else {
            HttpURLConnection httpURLConnection = null;
            BufferedOutputStream bufferedOutputStream = null;
            BufferedInputStream bufferedInputStream = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(urlString).openConnection();
                bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream(), IO_BUFFER_SIZE);
                bufferedOutputStream = new BufferedOutputStream(outputStream, IO_BUFFER_SIZE);
                while (true) {
                    // Reads and writes one byte at a time; the 8 KB buffers batch these into
                    // larger underlying reads and writes.
                    int read = bufferedInputStream.read();
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(read);
                }
                return true;
            } catch (IOException e) {
                Log.e(TAG, "downloadBitmap failed." + e);
                return false;
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                // Runs on both paths; flushing the buffered output on close pushes any remaining
                // bytes into outputStream.
                ImageUtils.close(bufferedOutputStream);
                ImageUtils.close(bufferedInputStream);
            }
        }
    }


    public File getDiskCacheDir() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6247, new Class[0], File.class);
        if (result.isSupported) {
            return (File) result.result;
        } else {
            String cachePath;
            // Falls back to internal storage when external storage is not mounted or
            // getExternalCacheDir returns null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && mContext.getExternalCacheDir() != null) {
                cachePath = mContext.getExternalCacheDir().getPath();
            } else {
                cachePath = mContext.getCacheDir().getPath();
            }

            return new File(cachePath + File.separator + "bitmap");
        }
    }

    private long getUsableSpace(File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 6248, new Class[]{File.class}, long.class);
        if (result.isSupported) {
            return (long) result.result;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            // On API 9 and above, File.getUsableSpace reports the bytes available to this app on
            // that volume.
            return file.getUsableSpace();
        } else {
            final StatFs stats = new StatFs(file.getPath());
            return stats.getBlockSizeLong() * stats.getAvailableBlocksLong();
        }
    }

    private String hashKeyFromUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6249, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            String key;
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                // MD5 gives 16 bytes, which become a 32-character lowercase hex key; getBytes uses
                // the platform default charset.
                instance.update(url.getBytes());
                key = bytesToHexString(instance.digest());
            } catch (NoSuchAlgorithmException e) {
                // 万一有异常，使用hashCode()
                key = String.valueOf(url.hashCode());
            }
            return key;
        }
    }


    private String bytesToHexString(byte[] bytes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 6250, new Class[]{byte[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 255 maps a signed byte to 0..255: -1 becomes "ff", and 10 becomes "a", which
                // is padded to "0a".
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        }
    }

    //利用url获取本地缓存路径
    public String getImagePathWithKey(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6251, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            if (!TextUtils.isEmpty(url)) {
                File fileDir = getDiskCacheDir();
                String path = fileDir.getAbsolutePath();
                // For a URL this gives <cache>/bitmap/<32 hex chars>.0, and the path is returned
                // whether or not that file exists yet.
                path = path + File.separator + hashKeyFromUrl(url) + "." + DISK_CACHE_INDEX;
                return path;
            }
            // An empty or null url yields an empty string rather than null.
            return "";

        }
    }

    public void removeImageWithKey(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6252, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        if (mDiskLruCache == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Uses the same MD5 key as saving, so the entry written for this exact url string is
            // the one removed.
            mDiskLruCache.remove(hashKeyFromUrl(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void removeAllImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6253, new Class[0], void.class).isSupported) {
            return;
        }

        if (mDiskLruCache == null) {
            return;
        }
        try {
            // After delete, the cache is reopened on the same directory so mDiskLruCache again
            // points at a usable, empty cache; the free-space check from the constructor is not
            // repeated here.
            mDiskLruCache.delete();
            mDiskLruCache = DiskLruCache.open(getDiskCacheDir(), 1, 1, DISK_CACHE_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void closeDiskLruCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6254, new Class[0], void.class).isSupported) {
            return;
        }

        if (mDiskLruCache == null) {
            return;
        }
        try {
            mDiskLruCache.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
