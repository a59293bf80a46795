/*
 * Loads images of the live widgets with Glide: centre-cropped, optionally as a circle, with round
 * corners, blurred (for avatar backgrounds) or resized, with an optional placeholder and error
 * image; or as a Drawable handed to a target.
 */
package com.ke.live.compose.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Shared start of every request below; a null placeholder or error id leaves that option off.
     */
    private static RequestBuilder<Drawable> request(Context context, String url, Integer placeholder, Integer error) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (placeholder != null) {
            builder = builder.placeholder(placeholder);
        }
        if (error != null) {
            builder = builder.error(error);
        }
        return builder;
    }

    public static void loadCenterCrop(Context context, String url, Integer placeholder, Integer error, ImageView view) {
        request(context, url, placeholder, error).transform(new CenterCrop()).into(view);
    }

    public static void loadCenterCropWithCircle(Context context, String url, Integer placeholder, Integer error, ImageView view) {
        request(context, url, placeholder, error).transform(new CenterCrop(), new CircleCrop()).into(view);
    }

    public static void loadCenterCropWithCircleAndResize(Context context, String url, Integer placeholder, Integer error,
                                                         int width, int height, ImageView view) {
        request(context, url, placeholder, error).override(width, height)
                .transform(new CenterCrop(), new CircleCrop()).into(view);
    }

    public static void loadCenterCropWithRoundCorner(Context context, String url, ImageView view, int radius) {
        // The radius is kept at one pixel or more, so 0 or a negative value becomes 1.
        request(context, url, null, null).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(view);
    }

    /**
     * radius: blur radius in pixels of the scaled-down image; sampling: how much the image is
     * scaled down first.
     */
    public static void loadCenterCropWithBlur(Context context, String url, Integer placeholder, int radius, int sampling, ImageView view) {
        // The placeholder image is also used as the error image.
        request(context, url, placeholder, placeholder).transform(new CenterCrop(), new Blur(radius, sampling)).into(view);
    }

    /**
     * No transformation or placeholder is set; the target receives the loaded Drawable.
     */
    public static void loadDrawableWithListener(Context context, String url, SimpleTarget<Drawable> target) {
        Glide.with(context).load(url).into(target);
    }

    /** Box blur of a scaled-down copy, three passes. */
    static final class Blur extends BitmapTransformation {
        private final int radius;
        private final int sampling;

        Blur(int radius, int sampling) {
            // Both values are clamped to at least 1, so a sampling of 0 cannot divide by zero
            // below, and a radius of 0 still averages three pixels.
            this.radius = Math.max(1, radius);
            this.sampling = Math.max(1, sampling);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // For example, a 400x300 input with sampling 4 is blurred at 100x75; max(1, …) keeps a
            // very small input from reaching zero pixels.
            int w = Math.max(1, toTransform.getWidth() / sampling);
            int h = Math.max(1, toTransform.getHeight() / sampling);
            // The result stays at the reduced size and outWidth and outHeight are not used, so the
            // view scales the blurred image back up.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            // Each pass blurs rows, then columns; three repeated box blurs come close to a
            // Gaussian blur.
            for (int pass = 0; pass < 3; pass++) {
                pixels = boxBlur(pixels, w, h, true);
                pixels = boxBlur(pixels, w, h, false);
            }
            // The pixels go straight into small only when it is mutable and is not the input
            // bitmap itself; otherwise a mutable ARGB_8888 copy is made, so toTransform is never
            // written to.
            Bitmap out = small.isMutable() && small != toTransform ? small : small.copy(Bitmap.Config.ARGB_8888, true);
            out.setPixels(pixels, 0, w, 0, 0, w, h);
            return out;
        }

        private int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
            int[] out = new int[in.length];
            // One routine serves both directions: a horizontal pass walks h rows of w pixels, a
            // vertical pass walks w columns of h pixels, and the index is worked out for each.
            int lines = horizontal ? h : w;
            int length = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    long a = 0, r = 0, g = 0, b = 0;
                    int n = 0;
                    // The window is clipped at the edges, and n counts only the pixels inside it;
                    // with radius 2 at i = 0, k runs from 0 to 2, so n = 3.
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int p = in[horizontal ? line * w + k : k * w + line];
                        // An unsigned shift is used so the alpha byte does not sign-extend into a
                        // negative value.
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                    // Each channel is averaged on its own with truncating division, then the four
                    // are packed back into one ARGB int.
                    out[horizontal ? line * w + i : i * w + line] =
                            (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                }
            }
            return out;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Radius and sampling are part of the disk cache key, so blurs with different settings
            // are cached separately.
            messageDigest.update(("live.blur." + radius + "." + sampling).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Matches the cache key: two Blur objects with the same radius and sampling count as
            // the same transformation.
            return o instanceof Blur && ((Blur) o).radius == radius && ((Blur) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ("live.blur." + radius + "." + sampling).hashCode();
        }
    }
}
