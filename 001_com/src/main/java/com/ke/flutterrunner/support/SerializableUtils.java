/*
 * Checks whether a map or list, nested to any depth, holds only null, Serializable or Parcelable
 * values. isMapSerializable and isListSerializable call each other for nested maps and lists, and
 * a null or empty container counts as serializable.
 */
package com.ke.flutterrunner.support;

import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SerializableUtils {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static boolean isMapSerializable(Map<?, ?> map) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 15331, new Class[]{Map.class}, Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
		}
		if (map == null) {
			return true;
		}
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();

			// Keys are checked but never walked into; a nested container must itself pass first,
			// so {"a": [1, new Object()]} passes for the ArrayList, then fails inside it on the
			// Object.
			if (!isSerializable(key) || !isSerializable(value)) {
				return false;
			}

			if (value instanceof Map) {
				if (!isMapSerializable((Map) value)) {
					return false;
				}
			} else if (value instanceof List) {
				if (!isListSerializable((List) value)) {
					return false;
				}
			}
		}

		return true;
	}

	public static boolean isListSerializable(List<?> list) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 15332, new Class[]{List.class}, Boolean.TYPE);
			if (proxy.isSupported) {
				return ((Boolean) proxy.result).booleanValue();
			}
		}
		if (list == null) {
			return true;
		}

		// Same rule as for map values: the first failing element ends the walk with false.
		for (Object value : list) {
			if (!isSerializable(value)) {
				return false;
			}

			if (value instanceof Map) {
				if (!isMapSerializable((Map) value)) {
					return false;
				}
			} else if (value instanceof List) {
				if (!isListSerializable((List) value)) {
					return false;
				}
			}
		}

		return true;
	}

	private static boolean isSerializable(Object obj) {
		return obj == null || obj instanceof Serializable || obj instanceof Parcelable;
	}

}
