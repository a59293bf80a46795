/*
 * Holds the process-wide Flutter runner state in static fields: the Platform, the
 * AbsRunnerDelegate, and the engine argument string or its supplier. init fills them from a
 * Platform, setDelegate sets the delegate alone, and the getters fall back from the Platform to
 * the delegate, giving null or an empty string when neither is set.
 */
package com.ke.flutterrunner.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import com.ke.flutterrunner.support.AbsRunnerDelegate;
import com.ke.flutterrunner.support.PlatformBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FlutterRunner {
	public static ChangeQuickRedirect changeQuickRedirect;
	private static Platform mPlatform;
	private static AbsRunnerDelegate sDelegate;
	private static String sEngineJsonArgs = "";
	private static Supplier<String> engineJsonStyleArgSupplier;

	public static void init(Platform platform) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{platform}, null, changeQuickRedirect, true, 15244, new Class[]{Platform.class}, Void.TYPE).isSupported) {
			return;
		}
		mPlatform = platform;
		sEngineJsonArgs = mPlatform.engineJsonArgs();
		// A delegate set earlier through setDelegate is kept when the platform carries none.
		if (mPlatform != null && mPlatform.delegate() != null) {
			sDelegate = mPlatform.delegate();
		}

		engineJsonStyleArgSupplier = sDelegate != null ? sDelegate.engineJsonStyleArg() : null;
	}

	@Nullable
	public static Platform platform() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15245, new Class[0], Platform.class);
			if (proxy.isSupported) {
				return (Platform) proxy.result;
			}
		}
		if (mPlatform != null) {
			return mPlatform;
		}

		if (sDelegate != null) {
			// Without init, a new Platform is built from the delegate on every call and is never
			// stored.
			return PlatformBuilder.newPlatform(sDelegate);
		}
		return null;
	}

	public static void setDelegate(AbsRunnerDelegate delegate) {
		sDelegate = delegate;
	}

	public static String getEngineJsonStyleArg() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15246, new Class[0], String.class);
			if (proxy.isSupported) {
				return (String) proxy.result;
			}
		}
		// A non-empty string from the platform wins; otherwise the supplier is asked on each call,
		// so an empty engineJsonArgs and a supplier returning "{}" give "{}".
		if (!TextUtils.isEmpty(sEngineJsonArgs)) {
			return sEngineJsonArgs;
		}
		if (engineJsonStyleArgSupplier != null) {
			return engineJsonStyleArgSupplier.get();
		}
		return "";
	}

}
