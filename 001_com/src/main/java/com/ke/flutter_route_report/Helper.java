/*
 * Sets up a LjDigUploaderClient once, in the constructor, and passes log strings to it either at
 * once or through its cache. The anonymous config built in init supplies fixed upload settings
 * plus public fields read from the device, the app and LJQUserInfoCollector, using the Context
 * given to the constructor. Each method first offers the call to PatchProxy when
 * changeQuickRedirect is set, and skips its own body when the proxy reports the call as supported.
 */
package com.ke.flutter_route_report;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ke.httpserver.collector.LJQUserInfoCollector;
import com.cydetec.common.utils.device.DeviceUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.slowway.LjDigConfigWithPublicParams;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志采集上传工具类
 */
public class Helper {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Set only at the end of init, so it stays null if init returned early through PatchProxy; the
	 * null checks in both upload methods cover that case.
	 */
	private LjDigUploaderClient mDigUploaderClient;

	Helper(Context context) {
		init(context);
	}

	//初始化工具类
	private void init(Context context) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15192, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		LjDigConfigWithPublicParams digConfig = new LjDigConfigWithPublicParams() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@NonNull
			@Override
			public String getServerUrl() {
				return "https://dig.example/prouter.gif";
			}

			@Override
			public String getSdkVersion() {
				return "1.0.0";
			}

			/**
			 * 上报时附带的公共字段
			 */
			@Override
			public Map<String, String> customPublicParams() {
				if (changeQuickRedirect != null) {
					PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15195, new Class[0], Map.class);
					if (proxy.isSupported) {
						return (Map) proxy.result;
					}
				}
				// A new map is built on every call, so device, app and user values are read again
				// each time, and a user id that changes after construction is picked up.
				Map<String, String> map = new HashMap<String, String>();
				map.put("udid", DeviceUtil.getDeviceID(context));
				map.put("app_identifier", AppUtil.getPackageName(context));

				map.put("app_release_version", AppUtil.getVersionName(context));
				map.put("app_build_version", AppUtil.getVersionCode(context));
				// Brand and model joined with a hyphen, for example a brand "Foo" and a model "X1"
				// give "Foo-X1".
				map.put("device_identifier_model", Build.BRAND + "-" + Build.MODEL);
				map.put("ucid", String.valueOf(LJQUserInfoCollector.getUserId()));
				map.put("is_flutter", "1");
				return map;
			}

			/**
			 * @return 上传数据的组件或页面的命名
			 */
			@Override
			public String getDataUnifiedMark() {
				return "LJBaseProberUI";
			}

			@Override
			public boolean isPrintLog() {
				return false;
			}

			/**
			 * 缓存的最大数量
			 */
			@Override
			public int getCacheMaxCount() {
				return 100;
			}

			/**
			 * 在该时间后，缓存将被删除
			 */
			@Override
			public int getCacheExpireTime() {
				// Evaluates to 60000; the uploader decides the unit it applies.
				return 1000 * 60;
			}
		};

		mDigUploaderClient = new LjDigUploaderClient(context, digConfig);
	}

	/**
	 * 日志上报
	 */
	public void uploadData(String data) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 15193, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mDigUploaderClient != null) {
			mDigUploaderClient.uploadData(data);
		}
	}

	/**
	 * 缓存并上报
	 */
	public void cacheThenUploadData(String data) {
		if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 15194, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mDigUploaderClient != null) {
			mDigUploaderClient.cacheThenUploadData(data);
		}
	}
}
