/*
 * Checks runtime permissions through ContextCompat and asks for them through ActivityCompat.
 * requestPermissions calls hasDeniedPermission, which calls hasPermission for each name, so the
 * system request is made only when at least one permission is missing, and then for the whole
 * array, including those already granted.
 */
package com.ke.flutterrunner.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class PermissionHelper {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static boolean hasPermission(Context context, String permission) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, permission}, null, changeQuickRedirect, true, 15247, new Class[]{Context.class, String.class}, Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
		}
		// Any result other than PERMISSION_GRANTED counts as missing.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static boolean hasDeniedPermission(Context context, String[] permissions) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, permissions}, null, changeQuickRedirect, true, 15248, new Class[]{Context.class, String[].class}, Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
		}
		// Stops at the first missing permission; an empty array gives false, so requestPermissions
		// then asks for nothing.
		for (String permission : permissions) {
			if (!hasPermission(context, permission)) {
				return true;
			}
		}
		return false;
	}

	public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, @IntRange(from = 0) int requestCode) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{activity, permissions, new Integer(requestCode)}, null, changeQuickRedirect, true, 15249, new Class[]{Activity.class, String[].class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (hasDeniedPermission(activity, permissions)) {
			ActivityCompat.requestPermissions(activity, permissions, requestCode);
		}
	}
}
