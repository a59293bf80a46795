/*
 * Ties RxJava subscriptions to Android lifecycles through AutoDispose, and disposes single
 * Disposables without repeating the dispose. The public autoDispose overloads build a scope
 * through the private disposeScopeFrom helpers and pass it to AutoDispose.autoDisposable; the
 * returned converter goes into a stream's as(...) call. Every method first defers to PatchProxy
 * through the shared changeQuickRedirect field.
 */
package com.ke.decorate.live.component.utils;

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
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The private constructor keeps this a holder for static methods only.
	 */
	private RXUtils() {
	}

	public static void safeDispose(Disposable disposable) {
		if (PatchProxy.proxy(new Object[]{disposable}, null, changeQuickRedirect, true, 13912, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null is ignored and an already disposed handle is skipped, so several teardown paths may
		// all call this.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}

	public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner lifecycleOwner) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{lifecycleOwner}, null, changeQuickRedirect, true, 13913, new Class[]{LifecycleOwner.class}, AutoDisposeConverter.class);
		if (result.isSupported) {
			return (AutoDisposeConverter) result.result;
		}
		// Always ends the subscription at ON_DESTROY, whatever lifecycle state the owner is in
		// when it subscribes.
		return AutoDispose.autoDisposable(disposeScopeFrom(lifecycleOwner));
	}

	public static <T> AutoDisposeConverter<T> autoDisposeCorrespond(LifecycleOwner lifecycleOwner) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{lifecycleOwner}, null, changeQuickRedirect, true, 13914, new Class[]{LifecycleOwner.class}, AutoDisposeConverter.class);
		if (result.isSupported) {
			return (AutoDisposeConverter) result.result;
		}
		// With no fixed event, AndroidLifecycleScopeProvider picks the event that corresponds to
		// the current state: subscribing after ON_START ends at ON_STOP, and after ON_RESUME it
		// ends at ON_PAUSE.
		return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
	}

	public static <T> AutoDisposeConverter<T> autoDispose(View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13915, new Class[]{View.class}, AutoDisposeConverter.class);
		if (result.isSupported) {
			return (AutoDisposeConverter) result.result;
		}
		// The scope ends when the view is detached from its window.
		return AutoDispose.autoDisposable(disposeScopeFrom(view));
	}

	/**
	 * Lets the caller name the ending event explicitly, for example ON_STOP instead of ON_DESTROY.
	 */
	private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner owner, Lifecycle.Event event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{owner, event}, null, changeQuickRedirect, true, 13916, new Class[]{LifecycleOwner.class, Lifecycle.Event.class}, LifecycleScopeProvider.class);
		if (result.isSupported) {
			return (LifecycleScopeProvider) result.result;
		}
		return AndroidLifecycleScopeProvider.from(owner, event);
	}

	private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner owner) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{owner}, null, changeQuickRedirect, true, 13917, new Class[]{LifecycleOwner.class}, LifecycleScopeProvider.class);
		if (result.isSupported) {
			return (LifecycleScopeProvider) result.result;
		}
		return AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY);
	}

	private static ScopeProvider disposeScopeFrom(View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13918, new Class[]{View.class}, ScopeProvider.class);
		if (result.isSupported) {
			return (ScopeProvider) result.result;
		}
		return ViewScopeProvider.from(view);
	}
}
