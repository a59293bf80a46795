/*
 * Deprecated reader of AB test flags from ABTestApiClient: getFlags always returns a non-null map,
 * and isAbStateOn compares a single flag with an expected state.
 */
package com.ke.flutter.abtest_plugin;

import androidx.annotation.NonNull;

import com.cydetec.common.abtest.ABTestApiClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter ABTest 插件实现类
 */
@Deprecated
public final class AbtestPluginImpl {
    public static ChangeQuickRedirect changeQuickRedirect;

    static Map<String, String> getFlags() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14822, new Class[0], Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> map = ABTestApiClient.getABTestFlags();
        // A null map from the client becomes an empty HashMap, so callers can call get without a
        // null check.
        return map == null ? new HashMap<>() : map;
    }

    static boolean isAbStateOn(@NonNull String abKey, @NonNull String compareState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{abKey, compareState}, null, changeQuickRedirect, true, 14823, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String abValue = getFlags().get(abKey);
        // The match ignores case: flag "ON" with compareState "on" gives true. A missing key
        // yields null, which equalsIgnoreCase treats as false.
        return compareState.equalsIgnoreCase(abValue);
    }

}
