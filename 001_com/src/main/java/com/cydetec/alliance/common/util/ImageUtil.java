package com.cydetec.alliance.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.cydetec.imageloader2.config.SingleConfig;
import com.cydetec.imageloader2.loader.LJImageLoader;

/**
 * Image loads of the host through LJImageLoader.
 */
public class ImageUtil {
    /**
     * Loads a drawable resource scaled to fill the view (cropping), with placeholder and error
     * resources.
     */
    public static void loadCenterCrop(Context context, int resId, int placeHolderRes, int errorRes, ImageView imageView) {
        LJImageLoader.with(context).res(resId)
                .placeHolder(context.getResources().getDrawable(placeHolderRes))
                .error(context.getResources().getDrawable(errorRes))
                .scale(SingleConfig.SCALE_CENTER_CROP)
                .into(imageView);
    }
}
