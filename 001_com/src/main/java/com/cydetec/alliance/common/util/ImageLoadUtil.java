/*
 * Draws the ring as an oval background in the border colour. Equal padding of the border width on
 * every side keeps the loaded image inside it. The circular image then covers the centre, and only
 * a ring of that colour shows around it.
 */
package com.cydetec.alliance.common.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cydetec.imageloader2.loader.LJImageLoader;

/** Avatar loads: a round image inside a ring of the given width (dp) and colour. */
public final class ImageLoadUtil {
    private ImageLoadUtil() {
    }

    public static void loadImage(Context context, String url, int placeHolderRes, int errorRes,
                                 int borderWidthDp, int borderColorRes, ImageView imageView) {
        // For example, a border of 2 dp on a density-3 screen becomes 6 px of padding.
        int border = DensityUtil2.dip2px(context, borderWidthDp);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(ContextCompat.getColor(context, borderColorRes));
        // This replaces any background the view had before.
        imageView.setBackground(ring);
        imageView.setPadding(border, border, border, border);
        LJImageLoader.with(context).url(url)
                .placeHolder(ContextCompat.getDrawable(context, placeHolderRes))
                .error(ContextCompat.getDrawable(context, errorRes))
                .asCircle()
                .into(imageView);
    }
}
