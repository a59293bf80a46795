/*
 * Static helpers that bind RxJava subscriptions to an Android lifecycle or View through
 * AutoDispose, plus a null-tolerant dispose. Every method first asks PatchProxy whether a loaded
 * patch handles the call and, if so, returns the patch's result instead of running its own body.
 * Otherwise the public converters build a scope provider through the private disposeScopeFrom
 * overloads or the library directly, then wrap it with AutoDispose.autoDisposable. The only shared
 * state is the patch hook field.
 */
package com.prirevio.video.publisher.utils;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

public final class RXUtils {
    // Robust hotfix hook: when a patch is loaded, each method below defers to it.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private constructor keeps the class as a holder of static methods only.
     */
    private RXUtils() {
    }

    /**
     * Passing null or an already-disposed Disposable does nothing, so this can be called
     * repeatedly on the same field without checks.
     */
    public static void safeDispose(Disposable disposable) {
        if (PatchProxy.proxy(new Object[]{disposable}, null, changeQuickRedirect, true, 1892,
                new Class[]{Disposable.class}, void.class).isSupported) {
            // A supported result means the patch already ran in place of this method, so the
            // original body must be skipped.
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The scope always ends at ON_DESTROY, whatever state the owner is in when the stream is
     * subscribed.
     */
    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner lifecycleOwner) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, null, changeQuickRedirect,
                true, 1893, new Class[]{LifecycleOwner.class}, AutoDisposeConverter.class);
        if (patchResult.isSupported) {
            return (AutoDisposeConverter) patchResult.result;
        }
        return AutoDispose.autoDisposable(disposeScopeFrom(lifecycleOwner));
    }

    /**
     * Unlike autoDispose, the end event comes from AndroidLifecycleScopeProvider's default
     * mapping, e.g. subscribing after ON_START ends at ON_STOP and after ON_RESUME ends at
     * ON_PAUSE.
     */
    public static <T> AutoDisposeConverter<T> autoDisposeCorrespond(LifecycleOwner lifecycleOwner) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, null, changeQuickRedirect,
                true, 1894, new Class[]{LifecycleOwner.class}, AutoDisposeConverter.class);
        if (patchResult.isSupported) {
            return (AutoDisposeConverter) patchResult.result;
        }
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }


    /**
     * The scope ends when the view is detached from its window.
     */
    public static <T> AutoDisposeConverter<T> autoDispose(View view) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
                true, 1895, new Class[]{View.class}, AutoDisposeConverter.class);
        if (patchResult.isSupported) {
            return (AutoDisposeConverter) patchResult.result;
        }
        return AutoDispose.autoDisposable(disposeScopeFrom(view));
    }


    /**
     * Lets the caller choose the lifecycle event that ends the scope, instead of the fixed
     * ON_DESTROY below.
     */
    private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner lifecycleOwner,
                                                           Lifecycle.Event endScopeEvent) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{lifecycleOwner, endScopeEvent}, null,
                changeQuickRedirect, true, 1896,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, LifecycleScopeProvider.class);
        if (patchResult.isSupported) {
            return (LifecycleScopeProvider) patchResult.result;
        }
        return AndroidLifecycleScopeProvider.from(lifecycleOwner, endScopeEvent);
    }

    private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner lifecycleOwner) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, null, changeQuickRedirect,
                true, 1897, new Class[]{LifecycleOwner.class}, LifecycleScopeProvider.class);
        if (patchResult.isSupported) {
            return (LifecycleScopeProvider) patchResult.result;
        }
        return AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY);
    }


    private static ScopeProvider disposeScopeFrom(View view) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
                true, 1898, new Class[]{View.class}, ScopeProvider.class);
        if (patchResult.isSupported) {
            return (ScopeProvider) patchResult.result;
        }
        return ViewScopeProvider.from(view);
    }
}
