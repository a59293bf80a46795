/*
 * Thin wrappers over the default EventBus. register and unregister first check whether the
 * subscriber is registered, so calling either one twice does nothing and does not fail.
 */
package com.cydetec.alliance.globalsearch.activity;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局搜索页和其它模块之间传事件：事件发到宿主和插件共用的 EventBus 上，由搜索页订阅处理。
 */
public class PluginEventBusUtil {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
