package com.cydetec.iot.common.bus;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydetec.iot.common.flutter.FlutterConstants;
import com.cydetec.router2.Router;

public class FlutterBusUtil {

    /**
     * 启动flutter的activity
     *
     * @param context  上下文
     * @param flutter_url 目标界面URL地址
     * @param parameter   参数
     * @return 请求成功与否
     */
    public static boolean startFlutterActivity(Context context, String flutter_url, Bundle parameter) {
        // The page is chosen by the "flutter_url" extra, while the route itself is always the
        // Flutter page activity.
        return Router.create(FlutterConstants.FRS_FLUTTER_PAGE_ACTIVITY).with("flutter_url", flutter_url).with(parameter).navigate(context);
    }

    /**
     * 启动flutter的activity(带request code)
     *
     * @param context     上下文
     * @param flutter_url 目标界面URL地址
     * @param parameter   参数
     * @param requestCode 回调码
     * @return 请求成功与否
     */
    public static boolean startFlutterActivityForResult(Context context, String flutter_url, int requestCode, Bundle parameter) {
        return Router.create(FlutterConstants.FRS_FLUTTER_PAGE_ACTIVITY).with("flutter_url", flutter_url).with(parameter).requestCode(requestCode).navigate(context);
    }

    /**
     * 创建flutter的fragment
     *
     * @param context     上下文
     * @param flutter_url 目标界面URL地址
     * @return fragment
     */
    public static Fragment createFlutterFragment(Context context, String flutter_url) {
        // flutter_url is appended unencoded. For example, "iot/lock/home" gives
        // FRS_FLUTTER_FRAGMENT + "?flutter_url=iot/lock/home".
        String url = FlutterConstants.FRS_FLUTTER_FRAGMENT + "?flutter_url=" + flutter_url;
        return FragmentRouterUtil.createFragment(context, url);
    }

}
