package com.cydetec.alliance.globalsearch.util;

import android.widget.ImageView;

import com.cydetec.imageloader2.imagei.ILoadListener;
import com.cydetec.imageloader2.loader.LJImageLoader;

/** Image loads of the search cards. */
public final class UIUtils {
    private UIUtils() {
    }

    /** url cropped to the view with corners of radiusDp, no placeholder; listener may be null. */
    public static void loadImageWithoutPlaceHolder(ImageView imageView, String url, int radiusDp, ILoadListener listener) {
        LJImageLoader.with(imageView.getContext()).url(url)
                .centerCropAndRectRound(radiusDp)
                .listener(listener)
                .into(imageView);
    }
}
