/*
 * Reads AB test assignments through ABTestManager and flattens them into a map from subKey to
 * value for Flutter. getFlags fetches the current list synchronously. getCurrentABTest installs a
 * listener, requests all tests with the flag true and hands the flattened map to the caller's
 * callback. Both paths share transferToMap, and every method first lets PatchProxy take over when
 * it reports isSupported.
 */
package com.ke.flutter.abtest_plugin;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cydetec.common.abtest.ABCallback;
import com.cydetec.common.abtest.ABTestManager;
import com.cydetec.common.abtest.internal.APIService;
import com.cydetec.common.abtest.internal.NewAbBeans;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter ABTest 插件实现类
 */
public class ABTestNewPluginImpl {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * On the shown path the result is never null, because transferToMap returns an empty map for a
     * null or empty list.
     */
    static Map<String, String> getFlags(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 14818, new Class[]{Context.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // 获取所有的AB实验状态
        List<NewAbBeans> states = ABTestManager.with(context).getAllABTest();
        return transferToMap(states);
    }

    /**
     * Returns at once; the result arrives later through onABTestReceived. Nothing is delivered
     * when the SDK is not initialised or when onError fires, so the callback may never run.
     */
    static void getCurrentABTest(Context context, final CurrentABTestCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, null, changeQuickRedirect, true, 14819, new Class[]{Context.class, CurrentABTestCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        //ABTest的SDK未初始化时直接返回
        if (!APIService.hasSuccessInit()) {
            return;
        }

        // The listener is set before getAllABTest(true) is called on the returned manager, so the
        // response has somewhere to go.
        ABTestManager.with(context).setListener(new ABCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onABTestReceived(@Nullable List<NewAbBeans> abVariables) {
                if (PatchProxy.proxy(new Object[]{abVariables}, this, changeQuickRedirect, false, 14821, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(transferToMap(abVariables));
                }
            }

            @Override
            public void onError(String msg) {
            }
        }).getAllABTest(true);
    }

    /**
     * Example: beans {subKey "a", params "{}", subGroup "g1"} and {subKey "b", params "", subGroup
     * "g2"} give {"a":"{}", "b":"g2"}. Null items are skipped, and a later bean with the same
     * subKey overwrites an earlier one.
     */
    private static Map<String, String> transferToMap(List<NewAbBeans> objs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{objs}, null, changeQuickRedirect, true, 14820, new Class[]{List.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String, String> map = new HashMap<>();
        if (objs == null || objs.isEmpty()) {
            return map;
        }
        for (NewAbBeans item : objs) {
            if (item == null) {
                continue;
            }
            //params不为空时优先返回params，否则返回subGroup
            map.put(item.subKey, !TextUtils.isEmpty(item.params) ? item.params : item.subGroup);
        }
        return map;
    }

}
