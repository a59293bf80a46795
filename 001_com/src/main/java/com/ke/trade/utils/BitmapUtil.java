/*
 * Shrinks an image file in place: getSmallBitmap decodes it at half width and height,
 * compressImage hands that bitmap to compressBmpToFile, which JPEG-encodes it in memory and writes
 * the bytes over the file. Each method first offers the call to the Robust PatchProxy hook and
 * returns the patch's result instead when it reports isSupported.
 */
package com.ke.trade.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void compressBmpToFile(Bitmap bmp, File file) {
        if (PatchProxy.proxy(new Object[]{bmp, file}, null, changeQuickRedirect, true, 26414, new Class[]{Bitmap.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        // The whole JPEG is held in memory so its size can be checked before the file is touched.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 80;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division makes this true only from 11 MiB up: an encoding of 10.9 MiB gives 10
        // and ends the loop at the current quality.
        while (baos.toByteArray().length / (1024 * 1024) > 10 && options > 0) { //循环判断如果压缩后图片是否大于10M,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    public static String compressImage(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 26415, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // path names the same file as filePath, so the compressed JPEG replaces the source and the
        // returned path points to it.
        String path = new File(filePath).getPath();
        Bitmap smallBitmap = getSmallBitmap(filePath);
        File newFile = new File(path);
        try {
            if (!newFile.exists()) {
                File parentFile = newFile.getParentFile();
                parentFile.mkdirs();
            }
            // If decoding failed and smallBitmap is null, the exception thrown inside lands in the
            // catch below and the original filePath is returned.
            compressBmpToFile(smallBitmap, newFile);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
            return filePath;
        }
        return newFile.getPath();
    }

    public static Bitmap getSmallBitmap(String filePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 26416, new Class[]{String.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // A fixed sample size of 2 halves each side: a 4000x3000 photo decodes as 2000x1500, a
        // quarter of the pixels.
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
