package com.cydetec.iot.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into the plug-in's views (Glide), with a placeholder while loading and an
 * error image when the load fails.
 */
public class ImageUtil {

    public static void loadCenterCropWithCircle(Context context, String url, int placeholder, int error,
                                                ImageView view) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().circleCrop().placeholder(placeholder).error(error))
                .into(view);
    }

    public static void loadCenterInside(Context context, String url, int placeholder, int error, ImageView view) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerInside().placeholder(placeholder).error(error))
                .into(view);
    }
}
