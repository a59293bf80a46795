/*
 * Gives IRunnerProvider implementations defaults for every method except the Context-based
 * execStartActivity, which subclasses must supply. The defaults do nothing, report no Flutter
 * page, no package path and no engine argument supplier, so FlutterRunner falls back to an empty
 * string.
 */
package com.ke.flutterrunner.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.ke.flutterrunner.internal.IRunnerProvider;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

public abstract class AbsRunnerDelegate implements IRunnerProvider {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void execStartActivity(@NonNull Fragment fragment, @NonNull String url, @Nullable Map<String, Object> param, int requestCode) {

	}

	public void tracing(int type, @NonNull Map<String, Object> params) {

	}

	public boolean isFlutterWeb(String url) {
		return false;
	}

	public String getFlutterWebPackagePath(String url) {
		return null;
	}

	public Supplier<String> engineJsonStyleArg() {
		return null;
	}
}
