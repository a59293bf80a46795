/*
 * Static helpers for Android bitmaps: freeing them, encoding them to JPEG bytes or Base64 text
 * under a quality or size limit, writing them to files, drawing a view into a cropped bitmap, and
 * decoding an image file into a fixed-size thumbnail. The methods share no state. Encoding goes
 * through Bitmap.compress into an in-memory or file stream, which is closed in a finally block.
 */
package com.cydetec.iot.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.cydetec.common.utils.base.BitmapUtil;
import com.cydetec.common.utils.io.CloseableUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 回收bitmap
     *
     * @param bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are skipped, so a second call on the same bitmap does
        // nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                LogUtil.e("recycleBitmap", e.toString());
            }
        }
    }

    /**
     * 压缩 bitmap
     *
     * @param bitmap  原始的 bitmap
     * @param width   等比压缩宽度
     * @param maxSize 压缩后最大的 size，单位 kb，0 为不限制
     * @return
     */
    public static byte[] compressBitmapToBytes(Bitmap bitmap, int width, int maxSize) {
        Bitmap temp = BitmapUtil.scale(bitmap, width);
        // A null result from the scaling step gives an empty array, so callers never get null.
        if (temp == null) {
            return new byte[0];
        }
        int qualityPercent = 100;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            temp.compress(Bitmap.CompressFormat.JPEG, qualityPercent, outputStream);
            if (maxSize > 0) {
                // 质量不能低于 0，到 0 后不再继续压缩
                while (outputStream.toByteArray().length / 1024 > maxSize && qualityPercent >= 0) {
                    outputStream.reset();
                    temp.compress(Bitmap.CompressFormat.JPEG, qualityPercent, outputStream);
                    qualityPercent -= 10;
                }
            }
            return outputStream.toByteArray();
        } finally {
            CloseableUtil.closeSilently(outputStream);
        }
    }

    /**
     * 保存 bitmap 到文件
     * @param dir 文件目录
     * @param fileName 文件名
     * @param bitmap bitmap
     * @param format 格式
     * @return 是否保存成功
     */
    public static boolean saveBitmapToFile(String dir, String fileName, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (TextUtils.isEmpty(dir)
                || TextUtils.isEmpty(fileName)
                || bitmap == null) {
            return false;
        }
        FileOutputStream outputStream = null;
        // A null format falls back to PNG, which is lossless, so the quality of 100 passed below
        // has no effect for it.
        if (format == null) {
            format = Bitmap.CompressFormat.PNG;
        }
        boolean result = false;
        try {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                if (!dirFile.mkdirs()) {//mkdirs() 可以创建多级目录
                    return result;
                }
            }
            File file = new File(dir, fileName);
            if (file.exists()) {
                file.delete();
            }
            outputStream = new FileOutputStream(file);
            // result becomes true only after compress succeeds and the stream is flushed. A failed
            // mkdirs, a failed encode or an IOException all return false.
            if (bitmap.compress(format, 100, outputStream)) {
                outputStream.flush();
            } else {
                return result;
            }
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseableUtil.closeSilently(outputStream);
        }
        return result;
    }


    /**
     * 截取 view 当前的快照
     *
     * @param view
     * @param leftMargin   裁剪左边距
     * @param topMargin    裁剪上边距
     * @param rightMargin  裁剪右边距
     * @param bottomMargin 裁剪下边距
     * @return
     */
    public static Bitmap retrieveViewSnapshot(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        // The bitmap is the view size minus the margins: a 1080x1920 view with top and bottom
        // margins of 100 gives 1080x1720. Translating by the negative left and top margins puts
        // the view pixel at (leftMargin, topMargin) at the bitmap origin, which crops the margins
        // off. Margins that leave no width or height make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() - leftMargin - rightMargin, view.getHeight() - topMargin - bottomMargin, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-leftMargin, -topMargin);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * bitmap 转换为base64字符串
     *
     * @param bitmap
     * @param quality 压缩质量
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        // Returns null for a null bitmap or an IOException. Otherwise the JPEG bytes at the given
        // quality are encoded with Base64.DEFAULT, which inserts line breaks.
        if (bitmap != null) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CloseableUtil.closeSilently(baos);
            }
        }
        return null;
    }

    /**
     * bitmap 转换为base64字符串
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Uses JPEG quality 30.
        return bitmapToBase64(bitmap, 30);
    }

    /**
     * 获取图片文件缩略图
     *
     * @param imagePath 图片文件的路径
     * @param width     指定输出缩略图的宽度
     * @param height    指定输出缩略图的高度
     * @return 指定大小的缩略图
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为ture只获取图片大小
        options.inJustDecodeBounds = true;
        // 返回为空
        BitmapFactory.decodeFile(imagePath, options);
        // The sample size is the smaller shrink ratio, and at least 1. For a 4000x3000 image and a
        // 400x400 thumbnail the ratios are 10 and 7, so 7 is used, keeping both decoded sides at
        // or above the target. extractThumbnail then crops and scales to exactly width by height,
        // and recycles the decoded bitmap.
        int h = options.outHeight;
        int w = options.outWidth;
        int beWidth = w / width;
        int beHeight = h / height;
        int be;
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        // 设置为false获取缩略图
        options.inJustDecodeBounds = false;
        // 利用BitmapFactory得到图片
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 再利用ThumbnailUtils来创建缩小的Bitmap，并设置要创建的缩略图大小
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
