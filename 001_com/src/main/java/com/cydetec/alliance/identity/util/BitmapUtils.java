/*
 * Static bitmap helpers for JPEG compression to a size limit, Base64 encoding and decoding, view
 * snapshots, saving to file, sampled thumbnails and rotation. Each method is independent and
 * shares no state. Each first asks the Robust PatchProxy whether a patch replaces it and returns
 * that result if supported. Failures surface as an empty array, null or false rather than
 * exceptions, except in the snapshot, thumbnail, rotation and decode paths, which do not guard
 * their inputs.
 */
package com.cydetec.alliance.identity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.cydetec.common.utils.base.BitmapUtil;
import com.cydetec.common.utils.io.CloseableUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compress the bitmap into bytes.
     * @param bitmap    Bitmap to be compressed.
     * @param maxWidth  Compress by the given maximum width.
     * @param maxSizeInKb   Target max size after compress.
     * @return  Compressed data.
     */
    public static byte[] compressBitmapToBytes(Bitmap bitmap, int maxWidth, int maxSizeInKb) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {bitmap, maxWidth, maxSizeInKb}, null,
                changeQuickRedirect, true, 32627, new Class[] {Bitmap.class, int.class, int.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        // Scales down to maxWidth first; a null result from scaling yields an empty array rather
        // than null.
        bitmap = BitmapUtil.scale(bitmap, maxWidth);
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // A limit of 0 or less skips the loop and returns the quality-100 output.
            if (maxSizeInKb > 0) {
                // Size is compared in whole KB by integer division, so with maxSizeInKb 200 an
                // output of 205,823 bytes (200 KB plus 1023 bytes) already passes. The quality
                // check ends the loop after the pass at quality 0, even if the data is still too
                // large.
                while (baos.toByteArray().length / 1024 > maxSizeInKb && options >= 0) {
                    baos.reset(); // 重置baos即清空baos
                    //这里压缩options%，把压缩后的数据存放到baos中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    options -= 10;//每次都减少10
                }
            }
            return baos.toByteArray();
        } finally {
            CloseableUtil.closeSilently(baos);
        }
    }

    /**
     * 把图片变成Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {bitmap}, null,
                changeQuickRedirect, true, 32631, new Class[] {Bitmap.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Uses JPEG quality 30 by default, trading detail for a short string.
        return bitmapToBase64(bitmap, 30);
    }


    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {bitmap, quality}, null,
                changeQuickRedirect, true, 32632, new Class[] {Bitmap.class, int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Stays null when the bitmap is null or encoding throws, so callers must check for null.
        String result = null;
        ByteArrayOutputStream baos = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                if (bitmapBytes != null) {
                    // Base64.DEFAULT wraps lines and pads, so the string contains newlines.
                    result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                }
            } catch (IOException e) {
                KeLog.release(e);
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException e) {
                    KeLog.release(e);
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public static Bitmap base64ToBitmap(String base64Data){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {base64Data}, null,
                changeQuickRedirect, true, 32630, new Class[] {String.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap retrieveViewSnapshot(View view, int hScrollY, int vScrollX, int hPinchY, int vPinchY) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view, hScrollY, vScrollX, hPinchY, vPinchY}, null,
                changeQuickRedirect, true, 32629, new Class[] {View.class, int.class, int.class, int.class,
                int.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // The bitmap is the view size minus the scroll and pinch offsets on each axis, for example
        // a 1080-pixel-wide view with hScrollY 40 and hPinchY 40 gives a width of 1000; a result
        // of 0 or less makes createBitmap throw. RGB_565 drops alpha and halves memory.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() - hScrollY - hPinchY,
                view.getHeight() - vScrollX - vPinchY, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Shifts drawing so the view point at (hScrollY, vScrollX) lands at the bitmap origin,
        // cropping the leading offsets.
        canvas.translate(-hScrollY, -vScrollX);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        view.draw(canvas);
        return bitmap;
    }

    public static boolean saveBitmapToFile(String dir, String fileName, Bitmap bitmap, Bitmap.CompressFormat format) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {dir, fileName, bitmap, format}, null,
                changeQuickRedirect, true, 32628, new Class[] {String.class, String.class, Bitmap.class,
                Bitmap.CompressFormat.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName) || bitmap == null) {
            return false;
        }
        // A null format falls back to PNG, for which the quality of 100 below is ignored since PNG
        // is lossless.
        if (format == null) {
            format = Bitmap.CompressFormat.PNG;
        }

        boolean result = false;

        FileOutputStream fos = null;
        try {
            File dirFile = new File(dir);
            // Stops with false only when the directory is missing and cannot be created.
            if (!dirFile.exists() && !dirFile.mkdirs()) {
                return result;
            }
            File bitmapFile = new File(dir, fileName);
            // Any existing file is removed so the new image fully replaces it.
            if (bitmapFile.exists()) {
                bitmapFile.delete();
            }

            fos = new FileOutputStream(bitmapFile);
            // True is set only when compression succeeds and the flush does not throw; any IO
            // error leaves it false.
            if (bitmap.compress(format, 100, fos)) {
                fos.flush();
                result = true;
            }
        } catch (FileNotFoundException e) {
            KeLog.release(e);
            e.printStackTrace();
        } catch (IOException e) {
            KeLog.release(e);
            e.printStackTrace();
        } finally {
            CloseableUtil.closeSilently(fos);
        }

        return result;
    }

    /**
     * 图片缩放
     *
     * @param path 图片路径
     * @param w    缩放后的宽
     * @param h    缩放后的高
     */
    public static Bitmap getImageThumbnail(String path, int w, int h) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {path, w, h}, null, changeQuickRedirect,
                true, 32633, new Class[] {String.class, int.class, int.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        //获取想要缩放的图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;//只解析图片边沿
        BitmapFactory.decodeFile(path, options);
        //得到这个图片的宽和高
        int be = 1;
        int zoomHeight = options.outHeight;
        int zoomWidth = options.outWidth;
        //计算缩放比例
        int s1 = zoomWidth / w;
        int s2 = zoomHeight / h;
        // The smaller ratio is kept so the decoded image stays at least as large as the target on
        // both axes. For example, 4000x3000 to 200x200 gives s1 20 and s2 15, so 15 is used; the
        // decoder may round it down to a power of two.
        if(s1>=s2){
            be = s2;
        }else {
            be = s1;
        }
        // A ratio of 0 (source smaller than target) is treated by the decoder as 1.
        options.inSampleSize = be;//设置缩放比例
        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        options.inJustDecodeBounds = false;
        Bitmap imgbitmap = BitmapFactory.decodeFile(path, options);
        //利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
        return ThumbnailUtils.extractThumbnail(imgbitmap, w, h, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degress) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {bitmap, degress}, null,
                changeQuickRedirect, true, 32634, new Class[] {Bitmap.class, int.class}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        // Zero returns the same instance, so callers cannot assume a new bitmap to recycle
        // separately.
        if (degress != 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            Matrix mtx = new Matrix();

            mtx.setRotate(degress);
            // Other angles give a new bitmap whose bounds grow to fit the rotated image, without
            // filtering.
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        }
        return bitmap;
    }
}
