/*
 * Public entry point that turns a PlatformBuilder into the Platform stored by FlutterRunner and
 * can start the resident engine through RunnerEngineController. setDelegate only replaces
 * FlutterRunner's delegate and leaves the stored platform and the engine argument supplier as they
 * are.
 */
package com.ke.flutterrunner.support;

import android.content.Context;

import com.ke.flutterrunner.internal.FlutterRunner;
import com.ke.flutterrunner.internal.Platform;
import com.ke.flutterrunner.internal.RunnerEngineController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FlutterRunnerHelper {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * synchronized keeps two concurrent init calls from interleaving the build, the store in
	 * FlutterRunner and the engine start.
	 */
	public static synchronized void init(PlatformBuilder builder) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{builder}, null, changeQuickRedirect, true, 15276, new Class[]{PlatformBuilder.class}, Void.TYPE).isSupported) {
			return;
		}
		Platform platform = builder.build();
		FlutterRunner.init(platform);
		// When initWithCacheEngine is false no engine is made here, and initFlutterEngine can
		// create it later from any Context.
		if (platform.initWithCacheEngine()) {
			initResidentEngine(platform.getApplication().getApplicationContext());
		}
	}

	public static void setDelegate(AbsRunnerDelegate delegate) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{delegate}, null, changeQuickRedirect, true, 15277, new Class[]{AbsRunnerDelegate.class}, Void.TYPE).isSupported) {
			return;
		}
		FlutterRunner.setDelegate(delegate);
	}

	private static void initResidentEngine(Context context) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15278, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		RunnerEngineController.createResidentEngine(context);
	}

	public static void initFlutterEngine(Context context) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 15279, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		initResidentEngine(context);
	}

	public static boolean isPlatformNull() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15280, new Class[0], Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
		}
		// Also false when only a delegate was set, because FlutterRunner.platform then builds a
		// Platform from that delegate.
		return FlutterRunner.platform() == null;
	}
}
