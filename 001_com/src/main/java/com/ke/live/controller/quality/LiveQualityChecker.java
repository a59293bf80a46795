/*
 * Exposes the device quality check as a router method, so it can be called by route with named
 * parameters. The public entry forwards its arguments unchanged to a private helper. The helper
 * hands them to a new LiveQualityCheckManager on each call, passing the router callback along. No
 * state is kept here between calls.
 */
package com.ke.live.controller.quality;

import com.cydetec.router2.IRouterCallback;
import com.cydetec.router2.annotation.Param;
import com.cydetec.router2.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveQualityChecker {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callers must use these param keys exactly. The callback key is spelled callBack with a
     * capital B, while the Java parameter is named callback.
     */
    @Route(desc = "\u76f4\u64ad\u8bbe\u5907\u6027\u80fd\u68c0\u6d4b", value = "lianjialive://platform/method/checkLiveQuality")
    public static void checkLiveQuality(
            @Param(desc = "\u6e20\u9053\u65b9", value = "appKey") String appKey,
            @Param(desc = "\u7528\u6237id", value = "userId") String userId,
            @Param(desc = "\u7528\u6237token", value = "userToken") String userToken,
            @Param(desc = "\u68c0\u6d4b\u7c7b\u578b", value = "checkType") int checkType,
            @Param(desc = "\u56de\u8c03\u7c7b\u578b", value = "callBackType") int callBackType,
            @Param(desc = "\u56de\u8c03", value = "callBack") IRouterCallback callback) {
        if (PatchProxy.proxy(new Object[]{appKey, userId, userToken, checkType, callBackType, callback}, null, changeQuickRedirect, true, 18997, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, IRouterCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        checkLiveQualityInternal(appKey, userId, userToken, checkType, callBackType, callback);
    }

    private static void checkLiveQualityInternal(
            String appKey,
            String userId,
            String userToken,
            int checkType,
            int callBackType,
            IRouterCallback callback) {
        if (PatchProxy.proxy(new Object[]{appKey, userId, userToken, checkType, callBackType, callback}, null, changeQuickRedirect, true, 18998, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, IRouterCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new manager is made for every call, so separate checks never share a manager instance.
        new LiveQualityCheckManager().checkLiveQuality(appKey, userId, userToken, checkType, callBackType, callback);
    }
}
