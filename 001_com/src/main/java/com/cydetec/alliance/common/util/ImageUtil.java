package com.cydetec.alliance.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.cydetec.imageloader2.config.SingleConfig;
import com.cydetec.imageloader2.loader.LJImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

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

    /** Loads a picture from its URL scaled to fill the view (cropping). */
    public static void loadCenterCrop(Context context, String url, int placeHolderRes, int errorRes, ImageView imageView) {
        fromUrl(context, url, placeHolderRes, errorRes).scale(SingleConfig.SCALE_CENTER_CROP).into(imageView);
    }

    /** Loads a picture from its URL scaled to fit inside the view, centred. */
    public static void loadFitCenter(Context context, String url, int placeHolderRes, int errorRes, ImageView imageView) {
        fromUrl(context, url, placeHolderRes, errorRes).scale(SingleConfig.SCALE_FIT_CENTER).into(imageView);
    }

    /** Loads a picture from its URL with the given corners rounded by radiusPx. */
    public static void loadWithRoundCornerType(Context context, String url, int placeHolderRes, int errorRes, ImageView imageView,
                                               int radiusPx, RoundedCornersTransformation.CornerType cornerType) {
        fromUrl(context, url, placeHolderRes, errorRes)
                .transFormation(new RoundedCornersTransformation(radiusPx, 0, cornerType))
                .into(imageView);
    }

    private static SingleConfig.ConfigBuilder fromUrl(Context context, String url, int placeHolderRes, int errorRes) {
        return LJImageLoader.with(context).url(url)
                .placeHolder(context.getResources().getDrawable(placeHolderRes))
                .error(context.getResources().getDrawable(errorRes));
    }
}
