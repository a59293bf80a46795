/*
 * Answers three feature switches (sensor, FPS and share-source verification) from the A/B flag map
 * that ABTestApiClient.getABTestFlags() returns. A switch is on only when its experiment key is
 * present and its value equals that key's group-0 string. A missing key, a null value or any other
 * group gives false. Each method first asks the Robust PatchProxy, and a supported patch result is
 * returned instead of the lookup.
 */
package com.cydetec.alliance.util;

import com.cydetec.common.abtest.ABTestApiClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

public class ABTestUtil {
    /**
     * Robust patch hook read by PatchProxy.proxy in every method; while it holds no patch, the
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pairs of experiment key and the single group value that turns the matching switch on.
     */
    private static final String AB_SENSOR_KEY = "ab-test-exp-445";
    private static final String AB_SENSOR_VALUE = "ab-test-exp-445-group-0";
    private static final String AB_FPS_KEY = "ab-test-exp-559";
    private static final String AB_FPS_VALUE = "ab-test-exp-559-group-0";
    private static final String AB_SHARE_VERIFY_KEY = "ab-test-exp-685";
    private static final String AB_SHARE_VERIFY_VALUE = "ab-test-exp-685-group-0";

    public static boolean isOpenSensor() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6023, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        Map<String, String> flags = ABTestApiClient.getABTestFlags();
        // The null check keeps equals from being called on a key mapped to null. The map itself is
        // used without a check, so getABTestFlags must not return null.
        return flags.containsKey(AB_SENSOR_KEY) && flags.get(AB_SENSOR_KEY) != null && flags.get(AB_SENSOR_KEY).equals(AB_SENSOR_VALUE);
    }

    public static boolean isOpenFPS() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6024, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        Map<String, String> flags = ABTestApiClient.getABTestFlags();
        return flags.containsKey(AB_FPS_KEY) && flags.get(AB_FPS_KEY) != null && flags.get(AB_FPS_KEY).equals(AB_FPS_VALUE);
    }

    public static boolean isVerifyShareSource() {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6025, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        Map<String, String> flags = ABTestApiClient.getABTestFlags();
        return flags.containsKey(AB_SHARE_VERIFY_KEY) && flags.get(AB_SHARE_VERIFY_KEY) != null && flags.get(AB_SHARE_VERIFY_KEY).equals(AB_SHARE_VERIFY_VALUE);
    }
}
