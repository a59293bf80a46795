/*
 * Builds Glide request options that return GlideOptions instead of RequestOptions, so chained
 * calls keep this subclass type. The static factories make a fresh instance with one setting
 * applied, except the fitCenter, centerInside, centerCrop, circleCrop, noTransformation and
 * noAnimation factories, which build one instance on the first call and return that same object
 * afterwards. Each instance override delegates to RequestOptions and casts the result back to
 * GlideOptions. Every method except the deprecated transforms first asks the Robust PatchProxy,
 * through the shared changeQuickRedirect field, whether a patch takes the call; if the result is
 * supported, the patch's value is returned and the normal body is skipped.
 */
package com.cydetec.imageloader2.loader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Extends RequestOptions so an instance can go anywhere Glide accepts request options. The
 * overrides narrow each return type to GlideOptions so that calls can be chained on this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Patch redirect that every PatchProxy.proxy call in this class receives. While it is null,
     * the proxy reports no support and each method runs its normal body. The field is public and
     * static, so one assignment affects the static factories and all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** @see RequestOptions#diskCacheStrategyOf(DiskCacheStrategy) */
    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy arg) {
        // A null target together with true marks this as a static call. The argument array, the
        // integer constant and the parameter and return classes are handed to the patch lookup
        // together.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48026,
                new Class[]{DiskCacheStrategy.class}, GlideOptions.class);
        // When a patch takes the call, its result is cast to GlideOptions. A patch that returns
        // some other type fails here with ClassCastException.
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // Without a patch, a new instance is created and the strategy is applied to it. Each call
        // therefore returns a distinct, mutable object that the caller may keep changing.
        return new GlideOptions().diskCacheStrategy(arg);
    }

    /** @see RequestOptions#priorityOf(Priority) */
    public static GlideOptions priorityOf(Priority arg) {
        // Same proxy check as the other static factories, with Priority.class as the only
        // parameter class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48027,
                new Class[]{Priority.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // Returns a new instance per call, so callers never share priority state.
        return new GlideOptions().priority(arg);
    }

    /** @see RequestOptions#placeholderOf(Drawable) */
    public static GlideOptions placeholderOf(Drawable arg) {
        // The Drawable overload; the Class array names Drawable.class so the lookup can tell it
        // apart from the int overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48028,
                new Class[]{Drawable.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().placeholder(arg);
    }

    /** @see RequestOptions#placeholderOf(int) */
    public static GlideOptions placeholderOf(int resourceId) {
        // The int is boxed into an Integer because the proxy takes an Object array. The Class
        // array still names int.class, which keeps this signature distinct from the Drawable
        // overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect,
                true, 48029, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // Sets the placeholder as a resource id on a fresh instance rather than as a Drawable.
        return new GlideOptions().placeholder(resourceId);
    }

    /** @see RequestOptions#errorOf(Drawable) */
    public static GlideOptions errorOf(Drawable arg) {
        // Same check as placeholderOf(Drawable); only the parameter class and the integer constant
        // differ.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48030,
                new Class[]{Drawable.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().error(arg);
    }

    /** @see RequestOptions#errorOf(int) */
    public static GlideOptions errorOf(int resourceId) {
        // The resource id is boxed as an Integer for the proxy, in the same way as in
        // placeholderOf(int).
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, null, changeQuickRedirect,
                true, 48031, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().error(resourceId);
    }

    /** @see RequestOptions#skipMemoryCacheOf(boolean) */
    public static GlideOptions skipMemoryCacheOf(boolean arg) {
        // The boolean reaches the proxy as a Byte, not a Boolean. For example,
        // skipMemoryCacheOf(true) sends new Byte((byte) 1) and false sends 0, so a patch reading
        // this argument must unbox a Byte.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(arg ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 48032, new Class[]{boolean.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().skipMemoryCache(arg);
    }

    /** @see RequestOptions#overrideOf(int) */
    public static GlideOptions overrideOf(int size) {
        // Single-size variant; its Class array holds one int.class entry, while the two-argument
        // overload holds two.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, null, changeQuickRedirect, true,
                48034, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // In Glide, override(size) sets width and height to the same value, so overrideOf(200)
        // yields the same target size as overrideOf(200, 200).
        return new GlideOptions().override(size);
    }

    /** @see RequestOptions#overrideOf(int,int) */
    public static GlideOptions overrideOf(int width, int height) {
        // Both dimensions are boxed separately and passed in width, height order, matching the two
        // int.class entries.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, null,
                changeQuickRedirect, true, 48033, new Class[]{int.class, int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().override(width, height);
    }

    /** @see RequestOptions#signatureOf(Key) */
    public static GlideOptions signatureOf(Key arg) {
        // The Key is passed unchanged to the proxy and, without a patch, becomes the signature of
        // a fresh instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48035,
                new Class[]{Key.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().signature(arg);
    }

    /** Shared instance returned by {@link #fitCenterTransform()}. */
    private static GlideOptions fitCenterTransform0;

    /** Shared instance returned by {@link #centerInsideTransform()}. */
    private static GlideOptions centerInsideTransform1;

    /** Shared instance returned by {@link #centerCropTransform()}. */
    private static GlideOptions centerCropTransform2;

    /** Shared instance returned by {@link #circleCropTransform()}. */
    private static GlideOptions circleCropTransform3;

    /** Shared instance returned by {@link #noTransformation()}. */
    private static GlideOptions noTransformation4;

    /** Shared instance returned by {@link #noAnimation()}. */
    private static GlideOptions noAnimation5;

    /** @see RequestOptions#bitmapTransform(Transformation) */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> arg) {
        // Builds a new instance per call, because the result depends on the given transformation
        // and cannot be shared the way the no-argument factories below share theirs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48040,
                new Class[]{Transformation.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().transform(arg);
    }

    /** @see RequestOptions#centerCropTransform() */
    public static GlideOptions centerCropTransform() {
        // A no-argument factory passes empty Object and Class arrays to the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48038, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // Built on the first unpatched call and stored in centerCropTransform2; later calls return
        // the same object. A patched call never reaches this step, so a patch can hand out an
        // instance other than the shared one.
        if (centerCropTransform2 == null) {
            // autoClone makes the shared instance copy itself on any further change. For example,
            // centerCropTransform().override(100) returns a new object carrying both settings, and
            // the cached one keeps only the center crop.
            centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropTransform2;
    }

    /** @see RequestOptions#centerInsideTransform() */
    public static GlideOptions centerInsideTransform() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48037, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        if (centerInsideTransform1 == null) {
            // Same lazy build as centerCropTransform, stored in centerInsideTransform1 and
            // protected from later changes by autoClone.
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    /** @see RequestOptions#circleCropTransform() */
    public static GlideOptions circleCropTransform() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48039, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        if (circleCropTransform3 == null) {
            // The circle-crop instance is built once and then reused. autoClone means callers that
            // chain more settings get their own copy.
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    /** @see RequestOptions#fitCenterTransform() */
    public static GlideOptions fitCenterTransform() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48036, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        if (fitCenterTransform0 == null) {
            // Cached in fitCenterTransform0 on first use; each later unpatched call returns this
            // object.
            fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterTransform0;
    }
    /** @see RequestOptions#noTransformation() */
    public static GlideOptions noTransformation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48041, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        if (noTransformation4 == null) {
            // dontTransform clears any transformation; the result is cached in noTransformation4
            // and shielded by autoClone in the same way.
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    /** @see RequestOptions#option(Option,Object) */
    public static <T> GlideOptions option(Option<T> option, T value) {
        // The generic value is listed as Object.class in the Class array, because type erasure
        // leaves T as Object at run time.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{option, value}, null, changeQuickRedirect, true, 48042,
                new Class[]{Option.class, Object.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // set stores the value under the given option key on a fresh instance; the two type
        // parameters keep the key and value types matched at compile time.
        return new GlideOptions().set(option, value);
    }

    /** @see RequestOptions#decodeTypeOf(Class) */
    public static GlideOptions decodeTypeOf(Class<?> arg) {
        // The Class argument itself is passed to the proxy, and Class.class names its type in the
        // lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48043,
                new Class[]{Class.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().decode(arg);
    }

    /** @see RequestOptions#formatOf(DecodeFormat) */
    public static GlideOptions formatOf(DecodeFormat arg) {
        // DecodeFormat is passed as-is; without a patch it is applied to a new instance through
        // format.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48044,
                new Class[]{DecodeFormat.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().format(arg);
    }

    /** @see RequestOptions#frameOf(long) */
    public static GlideOptions frameOf(long arg) {
        // The long is boxed as a Long for the proxy, with long.class in the Class array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(arg)}, null, changeQuickRedirect, true, 48045,
                new Class[]{long.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().frame(arg);
    }

    /** @see RequestOptions#downsampleOf(DownsampleStrategy) */
    public static GlideOptions downsampleOf(DownsampleStrategy arg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48046,
                new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().downsample(arg);
    }

    /** @see RequestOptions#timeoutOf(int) */
    public static GlideOptions timeoutOf(int timeout) {
        // The timeout int is boxed the same way as the other int factories before the patch
        // lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(timeout)}, null, changeQuickRedirect, true,
                48047, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().timeout(timeout);
    }

    /** @see RequestOptions#encodeQualityOf(int) */
    public static GlideOptions encodeQualityOf(int arg) {
        // The quality is boxed as an Integer. Without a patch, it is applied through encodeQuality
        // on a new instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(arg)}, null, changeQuickRedirect, true,
                48048, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().encodeQuality(arg);
    }

    /** @see RequestOptions#encodeFormatOf(Bitmap.CompressFormat) */
    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat arg) {
        // The nested Bitmap.CompressFormat class is named directly in the Class array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{arg}, null, changeQuickRedirect, true, 48049,
                new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().encodeFormat(arg);
    }

    /** @see RequestOptions#noAnimation() */
    public static GlideOptions noAnimation() {
        // Follows the same cache-on-first-call pattern as the transform factories; dontAnimate is
        // applied once, and the result is kept in noAnimation5.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48050, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimation5;
    }

    /** @see RequestOptions#sizeMultiplierOf(float) */
    public static GlideOptions sizeMultiplierOf(float arg) {
        // The float is boxed as a Float. Glide's sizeMultiplier rejects values outside 0 to 1 with
        // IllegalArgumentException, so sizeMultiplierOf(0.5f) requests half the target size and
        // sizeMultiplierOf(2f) throws.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(arg)}, null, changeQuickRedirect, true, 48025,
                new Class[]{float.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return new GlideOptions().sizeMultiplier(arg);
    }

    /**
     * Instance overrides pass this as the target and false for a non-static call, so a patch
     * receives the instance it acts on.
     */
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 48052, new Class[]{boolean.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // The superclass returns this instance or, when autoClone is on, a copy of it. Either way
        // the runtime class stays GlideOptions, so the cast holds.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        // Boolean flags are sent to the proxy as Byte 1 or 0, as in skipMemoryCacheOf.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 48053, new Class[]{boolean.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // Same Byte boxing; without a patch the flag is stored through the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 48054, new Class[]{boolean.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // apply merges the settings of another options object into this one. Any
        // BaseRequestOptions subtype is accepted, but the return value is still cast to
        // GlideOptions.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 48093,
                new Class[]{BaseRequestOptions.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        // Returns this instance after enabling automatic cloning, which is why the cached
        // factories above can chain it right after a setting.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48095, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        // Delegates the center-crop transformation to RequestOptions. The cast holds for the same
        // reason as in the other overrides.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48079, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        // Same delegation for center-inside. Under autoClone, the change lands on a copy rather
        // than on this object.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48083, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        // Circle crop goes through the superclass like the other bitmap transformations.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48085, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions clone() {
        // Glide's clone copies the options and returns the copy unlocked with auto-cloning off.
        // Cloning a cached shared instance is therefore how a caller gets an editable one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48068, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        // super.clone keeps the runtime class, so the copy is a GlideOptions and the cast
        // succeeds.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        // The resource class is passed with Class.class as its parameter type, the same pairing as
        // decodeTypeOf.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, 48070,
                new Class[]{Class.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions disallowHardwareConfig() {
        // No arguments are taken, so the proxy receives empty arrays; the superclass records that
        // hardware bitmaps are not allowed.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48075, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Instance counterpart of diskCacheStrategyOf; that factory calls this method, so a patch
        // here also affects the static path.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 48055,
                new Class[]{DiskCacheStrategy.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        // noAnimation reaches this method, so a patch on dontAnimate also changes what noAnimation
        // caches on its first unpatched call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48092, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        // Called by noTransformation when building its cached instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48091, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        // The strategy object is passed unchanged to the superclass after the patch check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 48076,
                new Class[]{DownsampleStrategy.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        // Called by encodeFormatOf on a new instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 48071,
                new Class[]{Bitmap.CompressFormat.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        // The quality int is boxed for the proxy. Range handling is left to the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false,
                48072, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions error(int resourceId) {
        // Resource-id overload of error. Its integer constant and int.class entry keep the lookup
        // separate from the Drawable overload below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect,
                false, 48062, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        // Drawable overload; errorOf(Drawable) runs through here after its own patch check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48061,
                new Class[]{Drawable.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.error(drawable);
    }

    @Override
    public GlideOptions fallback(int resourceId) {
        // Sets the fallback image by resource id; no static factory wraps this method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect,
                false, 48060, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions fallback(Drawable drawable) {
        // Drawable form of fallback, handled like the other Drawable setters.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48059,
                new Class[]{Drawable.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    public GlideOptions fitCenter() {
        // fitCenterTransform calls this method when it fills its cache.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48081, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        // formatOf calls this method, so the static and instance paths share a single delegation
        // point.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 48074,
                new Class[]{DecodeFormat.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.format(format);
    }

    @Override
    public GlideOptions frame(long frameTime) {
        // The frame time is boxed as a Long, as in frameOf, before being stored by the superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(frameTime)}, this, changeQuickRedirect, false,
                48073, new Class[]{long.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.frame(frameTime);
    }

    @Override
    public GlideOptions lock() {
        // After lock, Glide throws IllegalStateException on further changes unless autoClone is
        // enabled, in which case a change produces a copy instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48094, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        // The optional variants apply the transformation only where one is available for the
        // decoded type, and skip it otherwise rather than failing.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48078, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        // Optional form of centerInside, delegated after the patch check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48082, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        // Optional form of circleCrop, delegated in the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48084, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        // Optional form of fitCenter, delegated in the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48080, new Class[0],
                GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        // Takes a single Bitmap transformation; the Class array names the raw
        // Transformation.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false,
                48088, new Class[]{Transformation.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // The resource class and its transformation are passed as two arguments, listed as
        // Class.class and Transformation.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this,
                changeQuickRedirect, false, 48089, new Class[]{Class.class, Transformation.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public GlideOptions override(int size) {
        // overrideOf(int) reaches this method; a single size applies to both width and height.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                48066, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions override(int width, int height) {
        // The two-argument form; width and height are boxed in order as two Integers.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this,
                changeQuickRedirect, false, 48065, new Class[]{int.class, int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        // placeholderOf(int) reaches this method on its fresh instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect,
                false, 48058, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        // Drawable placeholder; its integer constant differs from the int overload so each can be
        // patched on its own.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 48057,
                new Class[]{Drawable.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        // priorityOf delegates here after its own check, so a call from that factory can be
        // intercepted twice.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, 48056,
                new Class[]{Priority.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        // Generic setter behind the static option factory; the value is listed as Object.class
        // because of type erasure.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, 48069,
                new Class[]{Option.class, Object.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        // signatureOf reaches this method after its own patch check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 48067,
                new Class[]{Key.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        // The multiplier is boxed as a Float; values outside 0 to 1 are rejected by the
        // superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(multiplier)}, this, changeQuickRedirect,
                false, 48051, new Class[]{float.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        // The flag is boxed as a Byte, matching skipMemoryCacheOf, which calls this method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(skip ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 48064, new Class[]{boolean.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        // Takes a Resources.Theme; no static factory wraps this setter.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, 48063,
                new Class[]{Resources.Theme.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions timeout(int timeout) {
        // timeoutOf delegates here on a fresh instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(timeout)}, this, changeQuickRedirect, false,
                48077, new Class[]{int.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.timeout(timeout);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        // bitmapTransform calls this single-transformation form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false,
                48086, new Class[]{Transformation.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        // Applies a transformation for a specific resource class, passed as a Class and
        // Transformation pair like the optional variant.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this,
                changeQuickRedirect, false, 48090, new Class[]{Class.class, Transformation.class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        // The whole varargs array goes to the proxy as one argument whose class is
        // Transformation[].class. @SafeVarargs on an instance method requires it to be final,
        // which is why this method and transforms are final and the rest are not.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false,
                48087, new Class[]{Transformation[].class}, GlideOptions.class);
        if (result.isSupported) {
            return (GlideOptions) result.result;
        }
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        // The only method that skips the PatchProxy check, so changeQuickRedirect has no effect on
        // it; it delegates straight to the deprecated superclass method.
        return (GlideOptions) super.transforms(transformations);
    }
}
