/*
 * Static entry points that build a fresh ImageLoader from the given context on every call and
 * delegate to it saving, locating and removing cached images. No loader is kept between calls, so
 * the methods share no state here.
 */
package com.cydetec.prirevio_flutter_image_plugin.ImageManager;

import android.content.Context;

import com.cydetec.prirevio_flutter_image_plugin.ImageCache.ImageLoader;

import java.io.File;

public class PrirevioFlutterImageManager {

    /**
     * 存储图片到文件中
     * @param key 文件标示
     * @param data 图片数据
     */
    public static void saveImage(Context context, String key, String data) {
        ImageLoader imageLoader = ImageLoader.build(context);
        imageLoader.saveBitmap(key, data);
    }

    /**
     * 获取图片地址
     */
    public static String getImagePathWithKey(Context context, String key) {
        ImageLoader imageLoader = ImageLoader.build(context);
        return imageLoader.getImagePathWithKey(key);
    }

    /**
     * 缓存地址
     */
    public static String getCachePath(Context context) {
        ImageLoader imageLoader = ImageLoader.build(context);
        File file = imageLoader.getDiskCacheDir();
        
        // An empty string rather than null signals a missing cache directory, so callers always
        // get a non-null string.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        
        return "";
    }


    /**
     * 移除单张缓存图片
     */
    public static void removeImageWithKey(Context context, String key) {
        ImageLoader imageLoader = ImageLoader.build(context);
        imageLoader.removeImageWithKey(key);
    }

    /**
     * 移除所有缓存图片
     */
    public static void removeAllImages(Context context) {
        ImageLoader imageLoader = ImageLoader.build(context);
        imageLoader.removeAllImages();
    }

}
