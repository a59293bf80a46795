package com.ke.negotiate.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading for the negotiation room's widgets: it loads the way the live widgets do.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /** Centre-cropped into a circle at width by height pixels, with a placeholder and an error image. */
    public static void loadCenterCropWithCircleAndResize(Context context, String url, int placeholder, int error,
                                                         int width, int height, ImageView view) {
        com.ke.live.compose.utils.ImageUtil.loadCenterCropWithCircleAndResize(context, url, placeholder, error,
                width, height, view);
    }
}
