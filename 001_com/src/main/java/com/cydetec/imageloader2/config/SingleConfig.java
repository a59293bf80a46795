/*
 * Describes one image load and turns it into a Glide request. ConfigBuilder gathers the source,
 * placeholders, caching, size, shape and listener; into, preload and getCacheFile build the
 * request at the end, so every setting must come before one of them is called. request maps the
 * settings onto RequestOptions, picks one shape in a fixed priority, and bridges Glide's listener
 * to ILoadListener with the source name. A null context falls back to GlobalConfig.context.
 */
package com.cydetec.imageloader2.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cydetec.imageloader2.imagei.ILoadListener;

import java.io.File;
import java.util.concurrent.FutureTask;

/** The settings of one image load. */
public final class SingleConfig {
    /** scale(SCALE_CENTER_CROP): fill the view, cropping what is over. */
    public static final int SCALE_CENTER_CROP = 1;
    /** scale(SCALE_FIT_CENTER): show the whole image inside the view. */
    public static final int SCALE_FIT_CENTER = 2;

    private SingleConfig() {
    }

    /**
     * Built by LJImageLoader.with(...): say where the image comes from (url, file or res), how to show
     * it, then into(view), preload() or getCacheFile().
     */
    public static final class ConfigBuilder {
        private final Context context;
        /**
         * Object, so it can carry a String url, a File or an Integer resource id, and Glide's
         * load(Object) picks the loader by its run-time type. The last of url, file and res wins.
         */
        private Object source;
        /**
         * The text handed to the listener: the url, the file path or the resource id in decimal,
         * so res(42) gives "42".
         */
        private String sourceName;
        private Drawable placeHolder;
        private Drawable error;
        /**
         * Zero by default, which applies neither crop nor fit and leaves the scaling to Glide.
         */
        private int scaleMode;
        private boolean asCircle;
        /**
         * In dp; it is turned into pixels with the screen density when the request is built.
         */
        private int roundCornerDp;
        private boolean skipCache;
        private int resizeWidth;
        private int resizeHeight;
        private Transformation<Bitmap> transformation;
        private ILoadListener listener;

        public ConfigBuilder(Context context) {
            // The fallback matters for preload and getCacheFile, which have no view; into tries
            // the view's context first.
            this.context = context != null ? context : GlobalConfig.context;
        }

        public ConfigBuilder url(String url) {
            source = url;
            sourceName = url;
            return this;
        }

        public ConfigBuilder file(File file) {
            source = file;
            sourceName = file == null ? null : file.getPath();
            return this;
        }

        public ConfigBuilder res(int resId) {
            source = resId;
            sourceName = String.valueOf(resId);
            return this;
        }

        public ConfigBuilder placeHolder(Drawable drawable) {
            placeHolder = drawable;
            return this;
        }

        public ConfigBuilder error(Drawable drawable) {
            error = drawable;
            return this;
        }

        /** SCALE_CENTER_CROP or SCALE_FIT_CENTER. */
        public ConfigBuilder scale(int mode) {
            scaleMode = mode;
            return this;
        }

        public ConfigBuilder asCircle() {
            asCircle = true;
            return this;
        }

        /** Center crop with corners rounded by radiusDp. */
        public ConfigBuilder centerCropAndRectRound(int radiusDp) {
            roundCornerDp = radiusDp;
            return this;
        }

        /** Neither read from nor written to the memory and disk caches. */
        public ConfigBuilder skipCache(boolean skip) {
            skipCache = skip;
            return this;
        }

        /** Decode at width x height pixels. */
        public ConfigBuilder resizePx(int width, int height) {
            resizeWidth = width;
            resizeHeight = height;
            return this;
        }

        public ConfigBuilder transFormation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        public ConfigBuilder listener(ILoadListener listener) {
            this.listener = listener;
            return this;
        }

        /** Loads into view; a view that is gone from its (destroyed) activity is left alone. */
        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            // The view's context ties the load to that screen's lifecycle in Glide.
            RequestBuilder<Drawable> request = request(view.getContext());
            if (request != null) {
                request.into(view);
            }
        }

        /** Fetches the image into the caches without showing it; the listener hears the result. */
        public void preload() {
            // Uses the builder's context, either the one given or GlobalConfig.context.
            RequestBuilder<Drawable> request = request(context);
            if (request != null) {
                request.preload();
            }
        }

        /**
         * The disk-cache file of the url, or null when it is not cached. Blocks while the disk
         * cache is read; on the main thread, where Glide refuses to wait, the read runs on a
         * thread of its own.
         */
        public File getCacheFile() {
            if (context == null || source == null) {
                return null;
            }
            // onlyRetrieveFromCache makes Glide fail instead of downloading; get() then throws,
            // and the catch below turns that into null. The display options of this builder are
            // not applied to this lookup.
            FutureTask<File> lookUp = new FutureTask<>(() -> Glide.with(context.getApplicationContext()).downloadOnly()
                    .load(source).apply(new RequestOptions().onlyRetrieveFromCache(true)).submit().get());
            // Glide's submit().get() refuses to wait on the main thread, so there the lookup moves
            // to a new thread, but the main thread still blocks on lookUp.get() until that thread
            // finishes. On any other thread the task runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(lookUp, "image-cache-file").start();
            } else {
                lookUp.run();
            }
            // Any failure, whether a cache miss, an interruption or a Glide error, becomes null.
            try {
                return lookUp.get();
            } catch (Exception e) {
                return null;
            }
        }

        private RequestBuilder<Drawable> request(Context ctx) {
            if (ctx == null) {
                ctx = context;
            }
            if (ctx == null) {
                return null;
            }
            RequestManager manager;
            // Glide.with throws IllegalArgumentException for an activity that is already
            // destroyed; the load is then dropped without a word.
            try {
                manager = Glide.with(ctx);
            } catch (IllegalArgumentException destroyedActivity) {
                return null;
            }
            RequestOptions options = new RequestOptions();
            if (placeHolder != null) {
                options = options.placeholder(placeHolder);
            }
            if (error != null) {
                options = options.error(error);
            }
            // Covers both layers: no memory-cache reads or writes and no disk caching.
            if (skipCache) {
                options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // Both sides must be positive: resizePx(300, 0) is ignored, and Glide takes the size
            // from the target.
            if (resizeWidth > 0 && resizeHeight > 0) {
                options = options.override(resizeWidth, resizeHeight);
            }
            // Only one shape applies, in this priority: custom transformation, circle, rounded
            // corners, then scale mode. For example, asCircle() together with
            // centerCropAndRectRound(8) gives a circle.
            if (transformation != null) {
                options = options.transform(transformation);
            } else if (asCircle) {
                options = options.circleCrop();
            } else if (roundCornerDp > 0) {
                // For example, 8 dp on a screen of density 3.0 gives Math.round(24.0) = 24 px.
                // CenterCrop comes first, so the corners are rounded on the cropped image.
                int radiusPx = Math.round(roundCornerDp * ctx.getResources().getDisplayMetrics().density);
                options = options.transform(new CenterCrop(), new RoundedCorners(radiusPx));
            } else if (scaleMode == SCALE_CENTER_CROP) {
                options = options.centerCrop();
            } else if (scaleMode == SCALE_FIT_CENTER) {
                options = options.fitCenter();
            }
            RequestBuilder<Drawable> request = manager.load(source).apply(options);
            if (listener != null) {
                // Copied into finals so the anonymous listener keeps the values the builder had
                // when the request was built.
                final ILoadListener l = listener;
                final String name = sourceName;
                request = request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The listener's return value goes back to Glide: true means the failure
                        // was handled, and Glide then skips the target's own failure handling,
                        // such as the error drawable.
                        return l.onException(e, name);
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Here too, true stops Glide from putting the image into the target, so
                        // the listener then has to show it itself.
                        return l.onResourceReady(resource, name);
                    }
                });
            }
            return request;
        }
    }
}
