/*
 * Wraps LJImageLoader so chat views can load a url into an ImageView in one call. loadCenterCrop
 * and loadCenterInside both go through load with a scale mode, while loadCircle builds its own
 * request with a circle crop and a size in pixels. Each of the three returns without loading when
 * the context or the view is null.
 */
package com.cydetec.sdk.chatui.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cydetec.imageloader2.config.SingleConfig;
import com.cydetec.imageloader2.loader.LJImageLoader;

/** Loads the chat UI's pictures through the app's image loader, with a placeholder and an error image. */
public final class CydetecImageLoader {
    private CydetecImageLoader() {
    }

    public static void loadCenterCrop(Context context, String url, int placeholderResId, int errorResId, ImageView imageView) {
        load(context, url, placeholderResId, errorResId, SingleConfig.SCALE_CENTER_CROP, imageView);
    }

    public static void loadCenterInside(Context context, String url, int placeholderResId, int errorResId, ImageView imageView) {
        // Center-inside is requested with the loader's SCALE_FIT_CENTER mode.
        load(context, url, placeholderResId, errorResId, SingleConfig.SCALE_FIT_CENTER, imageView);
    }

    private static void load(Context context, String url, int placeholderResId, int errorResId, int scale, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        SingleConfig.ConfigBuilder builder = LJImageLoader.with(context).url(url).scale(scale);
        // A resource id of 0 means no picture, so that builder call is skipped rather than looking
        // up id 0.
        if (placeholderResId != 0) {
            builder.placeHolder(ContextCompat.getDrawable(context, placeholderResId));
        }
        if (errorResId != 0) {
            builder.error(ContextCompat.getDrawable(context, errorResId));
        }
        builder.into(imageView);
    }

    /** A round picture resized to the given pixels. */
    public static void loadCircle(Context context, String url, int widthPx, int heightPx, int placeholderResId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        SingleConfig.ConfigBuilder builder = LJImageLoader.with(context).url(url).asCircle().resizePx(widthPx, heightPx);
        if (placeholderResId != 0) {
            // The placeholder doubles as the error image, so a failed load keeps showing it; with
            // id 0 neither is set.
            builder.placeHolder(ContextCompat.getDrawable(context, placeholderResId)).error(ContextCompat.getDrawable(context, placeholderResId));
        }
        builder.into(imageView);
    }
}
