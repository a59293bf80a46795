/*
 * Turns bitmaps into JPEG bytes and renders views into bitmaps for sharing. Both compress methods
 * first scale through BitmapUtil, then encode at quality 100. When a positive KB limit is given,
 * they re-encode at falling quality until the output fits or the quality runs out. The snapshot
 * method draws a view into a new bitmap with its padding cropped away.
 */
package com.cydetec.alliance.share.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 将bitmap对象转化为byte[]数据
     *
     * @param bmp     bitmap对象
     * @param width   压缩宽度
     * @param maxSize 限定压缩的大小,单位KB
     * @return 压缩后的图片数据
     */
    public static byte[] compressBitmapToBytes(Bitmap bmp, int width, int maxSize) {
        // If a patch installed in changeQuickRedirect handles the call, its result replaces the
        // body below; the same guard opens each method in this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bmp, new Integer(width), new Integer(maxSize)}, null, changeQuickRedirect, true, 5858, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        Bitmap scaledBmp = BitmapUtil.scale(bmp, width);
        // A failed scale yields an empty array, not null.
        if (scaledBmp == null) {
            return new byte[0];
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

            //如果限定了maxSize
            if (maxSize > 0) {
                int options = 100;
                // Size is compared in whole KB by integer division, so 2047 bytes counts as 1 KB
                // and passes maxSize 1. The qualities tried are 100, 100, 90, and so on down to 0.
                // After 0, options becomes -10 and the loop ends, returning the quality-0 bytes
                // even if they are still over the limit.
                while (output.toByteArray().length / 1024 > maxSize && options >= 0) { // 循环判断如果压缩后图片是否大于？kb,大于继续压缩
                    output.reset(); // 重置baos即清空baos
                    scaledBmp.compress(Bitmap.CompressFormat.JPEG, options, output);// 这里压缩options%，把压缩后的数据存放到baos中
                    options -= 10;// 每次都减少10
                }
            }

            return output.toByteArray();
        }finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so the caught IOException is
                // ignored.
                output.close();
            } catch (IOException e) {
                //do nothing
            }

        }
    }

    public static byte[] compressBitmapToBytes(Bitmap bmp, int width, int height, int maxSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bmp, new Integer(width), new Integer(height), new Integer(maxSize)}, null, changeQuickRedirect, true, 5859, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // Works like the three-argument overload, except that BitmapUtil.scale receives both a
        // width and a height.
        Bitmap scaledBmp = BitmapUtil.scale(bmp, width, height);
        if (scaledBmp == null) {
            return new byte[0];
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

            //如果限定了maxSize
            if (maxSize > 0) {
                int options = 100;
                while (output.toByteArray().length / 1024 > maxSize && options >= 0) { // 循环判断如果压缩后图片是否大于?kb,大于继续压缩
                    output.reset(); // 重置baos即清空baos
                    scaledBmp.compress(Bitmap.CompressFormat.JPEG, options, output);// 这里压缩options%，把压缩后的数据存放到baos中
                    options -= 10;// 每次都减少10
                }
            }
            byte[] data = output.toByteArray();

            return data;
        }finally {
            try {
                output.close();
            } catch (IOException e) {
                //do nothing
            }

        }

    }

    public static Bitmap retrieveViewSnapshot(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(paddingLeft), new Integer(paddingTop), new Integer(paddingRight), new Integer(paddingBottom)}, null, changeQuickRedirect, true, 5860, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // The bitmap is the view size minus padding; for example, a 200x100 view with 10 px on
        // every side gives 180x80. createBitmap throws if either side comes out zero or negative,
        // as for a view that has not been laid out.
        Bitmap selfieBitmap = Bitmap.createBitmap(view.getWidth() - paddingLeft - paddingRight, view.getHeight() - paddingTop - paddingBottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(selfieBitmap);
        // Shifting by the left and top padding moves those strips outside the canvas, and the
        // smaller bitmap size clips the right and bottom strips.
        canvas.translate(-paddingLeft, -paddingTop);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);  //过滤一些
        // The view must already have a size; draw renders it and its children onto the
        // bitmap-backed canvas.
        view.draw(canvas);

        return selfieBitmap;
    }
}
