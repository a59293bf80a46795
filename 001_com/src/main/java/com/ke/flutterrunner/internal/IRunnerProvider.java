/*
 * Lists the callbacks the runner expects from the host app: opening a page by encoded url from a
 * Context or Fragment, with optional parameters and a request code; tracing Flutter page events;
 * and naming pure Flutter pages and their package paths.
 */
package com.ke.flutterrunner.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

public interface IRunnerProvider {

	/**
	 * 启动页面
	 * @param url Uri encode
	 * @param param 需要序列化传输的参数
	 */
	void execStartActivity(@NonNull Context context, @NonNull String url, @Nullable Map<String, Object> param, int requestCode);

	void execStartActivity(@NonNull Fragment fragment, @NonNull String url, @Nullable Map<String, Object> param, int requestCode);

	/**
	 * 关于 Flutter 页面打点，实现该接口
	 */
	void tracing(int type, @NonNull Map<String, Object> data);

	/**
	 * 表明是否是纯Flutter页面
	 */
	boolean isFlutterWeb(String url);

	/**
	 * Flutter 页面完成下载后的存储路径
	 */
	String getFlutterWebPackagePath(String url);
}
