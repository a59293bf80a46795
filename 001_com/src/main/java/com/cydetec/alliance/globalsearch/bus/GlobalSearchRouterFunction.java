/*
 * Router endpoints that let other modules drive the search view without a direct reference to it.
 * Each static method is registered under a route url, with ignoreScheme set, and turns its call
 * into a GlobalSearchViewEvent. The event is posted through PluginEventBusUtil, and no view is
 * touched here. The numeric code given to the event constructor picks the action, and the two
 * string routes pass their argument along as the event's payload. When a Robust patch handles a
 * call, the post is skipped.
 */
package com.cydetec.alliance.globalsearch.bus;

import com.cydetec.alliance.globalsearch.activity.PluginEventBusUtil;
import com.cydetec.alliance.globalsearch.event.GlobalSearchViewEvent;
import com.cydetec.router2.annotation.Param;
import com.cydetec.router2.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GlobalSearchRouterFunction {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Route(value = "linkalliance://globalSearch/method/setSearchHint",
            desc = "设置搜索提示语",
            ignoreScheme = true)
    public static void setSearchViewHintRoute(@Param(desc = "提示语", value = "hint") String hint) {
        if (PatchProxy.proxy(new Object[]{hint}, null, changeQuickRedirect, true, 32114, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 2: hint event
        GlobalSearchViewEvent event = new GlobalSearchViewEvent(2, hint);
        // The hint is posted as given. Null or empty values are not filtered here.
        PluginEventBusUtil.post(event);
    }

    @Route(value = "linkalliance://globalSearch/method/setSearchText",
            desc = "设置搜索关键词",
            ignoreScheme = true)
    public static void setSearchViewTextRoute(@Param(desc = "关键词", value = "searchKey") String key) {
        if (PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 32115, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 1: search text event
        GlobalSearchViewEvent event = new GlobalSearchViewEvent(1, key);
        // As with the hint route, the keyword is forwarded unchecked.
        PluginEventBusUtil.post(event);
    }


    @Route(value = "linkalliance://globalSearch/method/hideSoftInput",
            desc = "隐藏软键盘",
            ignoreScheme = true)
    public static void hideSoftInputRoute() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 4: hide soft input event
        GlobalSearchViewEvent event = new GlobalSearchViewEvent(4);
        PluginEventBusUtil.post(event);
    }

    @Route(value = "linkalliance://globalSearch/method/showSoftInput",
            desc = "弹出软键盘",
            ignoreScheme = true)
    public static void showSoftInputRoute() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 3: show soft input event
        GlobalSearchViewEvent event = new GlobalSearchViewEvent(3);
        PluginEventBusUtil.post(event);
    }
}
