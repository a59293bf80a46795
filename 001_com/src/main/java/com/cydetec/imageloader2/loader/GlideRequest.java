/*
 * Wraps Glide's request builder so that every chained option and load call returns a GlideRequest
 * instead of a plain RequestBuilder, which keeps this type across a fluent chain. Most methods
 * take the same path. They pack their arguments and parameter types into two arrays and ask
 * PatchProxy.proxy whether the static changeQuickRedirect handles the call. If the result's
 * isSupported is true they return its result; if not, they call the same Glide method and cast the
 * builder it returns. The only state this class adds is that static redirect field, shared by
 * every instance, while request settings live in the Glide superclass. The two deprecated members,
 * transforms and load(URL), skip the redirect check and call Glide directly.
 */
package com.cydetec.imageloader2.loader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;

/**
 * Extension of {@link com.bumptech.glide.RequestBuilder} that returns {@code GlideRequest} from every
 * fluent call, so the builder type is kept across chained calls. Each overridden call can be
 * redirected by a Robust hot-fix patch.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Static, so one value is seen by every GlideRequest of every transcode type. It is the third
     * argument of each PatchProxy.proxy call below, and the value of isSupported decides whether
     * the Glide method runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only code in this package can create a builder this way. It passes
     * another builder and a possibly different transcode class to the Glide superclass;
     * getDownloadOnlyRequest uses it to turn the current request into one that produces a File.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private constructor for a new builder bound to a Glide instance, a RequestManager
     * and a Context. The transcode class fixes the TranscodeType that every later fluent call
     * keeps.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns a separate GlideRequest<File> built from this request, not this object, so options
     * set on the result afterwards do not affect the original.
     */
    @CheckResult
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // No arguments here, so both the argument array and the parameter-type array are empty;
        // the final GlideRequest.class names the return type expected from a redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48096, new Class[0], GlideRequest.class);
        // When the redirect reports that it handled the call, its result is returned unchanged and
        // the Glide method below never runs on that path.
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        // apply is overridden further down in this class, so the download-only options also go
        // through that method's own redirect check before the File request is returned.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * The 0.0 to 1.0 range comes from an annotation, which lint checks; nothing in this method
     * tests the value before it is forwarded.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The float is boxed into a Float inside the argument array, while the type array records
        // the primitive Float.TYPE. Argument and type entries must stay in the same order and have
        // the same count.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sizeMultiplier}, this, changeQuickRedirect, false, 48097, new Class[]{Float.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        // The cast relies on the superclass returning this object or a copy with the same runtime
        // class. A plain RequestBuilder coming back would make it throw ClassCastException.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Booleans are packed as a Byte holding 1 or 0, while the type array still lists
        // Boolean.TYPE. For example, useUnlimitedSourceGeneratorsPool(true) sends Byte 1.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48098, new Class[]{Boolean.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        // Same boolean packing as above: useAnimationPool(false) sends Byte 0 to the redirect and,
        // if unhandled, passes false on to Glide.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48099, new Class[]{Boolean.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.useAnimationPool(flag);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // The flag goes to Glide unchanged when no redirect handles it; only the boxed copy in the
        // argument array uses the byte form.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48100, new Class[]{Boolean.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy object is placed in the array as is; the NonNull annotation is not checked
        // here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 48101, new Class[]{DiskCacheStrategy.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 48102, new Class[]{Priority.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.priority(priority);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48103, new Class[]{Drawable.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.placeholder(drawable);
    }

    /**
     * Resource-id overload of placeholder. The type array records Integer.TYPE rather than
     * Drawable.class, which keeps this signature distinct from the Drawable overload just above.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(resourceId)}, this, changeQuickRedirect, false, 48104, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.placeholder(resourceId);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Drawable and resource-id overloads of fallback and error below follow the same pairing
        // as placeholder: Drawable.class for the object form, Integer.TYPE for the int form.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48105, new Class[]{Drawable.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.fallback(drawable);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(resourceId)}, this, changeQuickRedirect, false, 48106, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48107, new Class[]{Drawable.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.error(drawable);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(resourceId)}, this, changeQuickRedirect, false, 48108, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.error(resourceId);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // A null theme is allowed by the annotation and is passed into the argument array without
        // a check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 48109, new Class[]{Resources.Theme.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.theme(theme);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Byte.valueOf(skip ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48110, new Class[]{Boolean.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height are boxed in that order and matched by two Integer.TYPE entries.
        // Swapping either array would pair a value with the wrong parameter in a redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(width), Integer.valueOf(height)}, this, changeQuickRedirect, false, 48111, new Class[]{Integer.TYPE, Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Single-size overload; one boxed int and one Integer.TYPE entry distinguish it from the
        // two-argument override above.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 48112, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.override(size);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, 48113, new Class[]{Key.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.signature(signature);
    }

    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter Y erases to Object, so the type array lists Object.class for the
        // value, whatever its real type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 48114, new Class[]{Option.class, Object.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.set(option, value);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // The argument is itself a Class object, so Class.class describes its parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 48115, new Class[]{Class.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.decode(resourceClass);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 48116, new Class[]{Bitmap.CompressFormat.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // The quality int is boxed and forwarded without a range check here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(quality)}, this, changeQuickRedirect, false, 48117, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.encodeQuality(quality);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        // The long is boxed to Long and recorded as Long.TYPE; the from-0 bound is an annotation
        // only and is not enforced by this method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Long.valueOf(value)}, this, changeQuickRedirect, false, 48118, new Class[]{Long.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.frame(value);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 48119, new Class[]{DecodeFormat.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.format(format);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Like the other no-argument options, this sends empty arrays to the redirect and
        // otherwise calls Glide with nothing to forward.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48120, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 48121, new Class[]{DownsampleStrategy.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(int value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(value)}, this, changeQuickRedirect, false, 48122, new Class[]{Integer.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.timeout(value);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The crop and fit methods from here down to circleCrop are all no-argument pairs of an
        // optional and a plain variant; each has its own redirect call and simply returns Glide's
        // result cast back to GlideRequest.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48123, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48124, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48125, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48126, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.fitCenter();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48127, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48128, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.centerInside();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48129, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48130, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.circleCrop();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The generic Transformation<Bitmap> erases to Transformation, so Transformation.class
        // stands for it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 48131, new Class[]{Transformation.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.transform(transformation);
    }

    @SuppressWarnings({"unchecked", "varargs"})
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // The varargs array is wrapped as one element of the argument array, with
        // Transformation[].class as its type. For example, transform(a, b) sends Object[]{[a, b]},
        // a single array argument, not two.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, 48132, new Class[]{Transformation[].class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.transform(transformations);
    }

    /**
     * Deprecated variant with no redirect check; it calls Glide's transforms directly and casts
     * the result.
     */
    @SuppressWarnings({"unchecked", "varargs"})
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 48133, new Class[]{Transformation.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> transformationClass, @NonNull Transformation<Y> transformation) {
        // Both parameters erase: Class<Y> to Class and Transformation<Y> to Transformation. Those
        // are the two entries in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transformationClass, transformation}, this, changeQuickRedirect, false, 48134, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.optionalTransform(transformationClass, transformation);
    }

    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> transformationClass, @NonNull Transformation<Y> transformation) {
        // Same erased signature as optionalTransform(Class, Transformation) above; the method name
        // is what separates the two in this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transformationClass, transformation}, this, changeQuickRedirect, false, 48135, new Class[]{Class.class, Transformation.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.transform(transformationClass, transformation);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48136, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        // Returns Glide's builder cast back; no arguments cross the redirect call.
        return (GlideRequest) super.dontTransform();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48137, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.dontAnimate();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Also reached from getDownloadOnlyRequest, so a redirect here affects the download-only
        // path as well as direct calls.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 48138, new Class[]{BaseRequestOptions.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.apply(options);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Only the TransitionOptions object is packed; its generic bounds erase to
        // TransitionOptions.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false, 48139, new Class[]{TransitionOptions.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.transition(transitionOptions);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // In Glide, listener replaces any listeners set earlier, while addListener near the end of
        // this class appends one. Null is permitted by the annotation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 48140, new Class[]{RequestListener.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * Takes a whole backup builder rather than a drawable. Unlike the other error overloads it is
     * marked NonNull instead of CheckResult.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> backupBuilder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{backupBuilder}, this, changeQuickRedirect, false, 48142, new Class[]{RequestBuilder.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.error(backupBuilder);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // Single thumbnail builder, recorded as RequestBuilder.class; the varargs overload below
        // records RequestBuilder[].class, which keeps the two apart.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, 48143, new Class[]{RequestBuilder.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    /**
     * SafeVarargs is allowed on an instance method only if the method is final, so subclasses
     * cannot override this overload.
     */
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        // As with transform, the whole varargs array is one entry of the argument array; a call
        // with no thumbnails still passes an empty RequestBuilder array, not nothing.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{thumbnailRequests}, this, changeQuickRedirect, false, 48144, new Class[]{RequestBuilder[].class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.thumbnail(thumbnailRequests);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // The float is boxed to Float with Float.TYPE, the same packing used by sizeMultiplier.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sizeMultiplier}, this, changeQuickRedirect, false, 48145, new Class[]{Float.TYPE}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // A clone that a redirect handles is returned as given. Otherwise the cast relies on the
        // superclass clone keeping the GlideRequest runtime class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48154, new Class[0], GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.clone();
    }

    //========================================== Load Override.START ====================================================

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The load overloads are chosen by the argument's static type at compile time. A bare null
        // literal matches several of them with none more specific, so load(null) does not compile
        // without a cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 48146, new Class[]{Object.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // A Bitmap argument resolves here instead of to load(Object), so it gets its own redirect
        // call and type entry.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 48147, new Class[]{Bitmap.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48148, new Class[]{Drawable.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(drawable);
    }


    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A String model is recorded as String.class; the Object overload above is used only when
        // the static type is not one of these specific ones.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 48149, new Class[]{String.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 48150, new Class[]{Uri.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        // File models get their own redirect call; the File.class entry matches the declared
        // parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 48151, new Class[]{File.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(file);
    }


    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The parameter is the boxed Integer, so the type array uses Integer.class rather than
        // Integer.TYPE as placeholder(int) does, and a null id reaches the array as null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 48152, new Class[]{Integer.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * Deprecated like the Glide method it overrides. The suppression silences the warning for
     * calling super.load(URL), and this overload has no redirect check.
     */
    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Unlike the other methods, this cast names the full GlideRequest<TranscodeType>; the
        // runtime check is the same.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // The byte array is wrapped as a single argument element with byte[].class as its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 48153, new Class[]{byte[].class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends a listener through Glide instead of replacing the existing ones; the redirect
        // sees it as a single RequestListener argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, 48141, new Class[]{RequestListener.class}, GlideRequest.class);
        if (proxyResult.isSupported) {
            return (GlideRequest) proxyResult.result;
        }
        return (GlideRequest) super.addListener(requestListener);
    }


}
