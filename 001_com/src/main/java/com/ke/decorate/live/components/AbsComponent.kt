/*
 * Base for components that receive the platform's configuration and memory callbacks through
 * ComponentCallbacks2; subclasses must supply onCreate and may override the rest, including
 * onDestroy to release resources.
 */
package com.ke.decorate.live.components

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/**
 * 基础模块
 */
abstract class AbsComponent : ComponentCallbacks2 {
    /**
     * Empty by default, so a subclass that does not override it ignores configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    /**
     * Called when the overall system is running low on memory, and would like actively running processes to tighten their belts.
     * 该方法代表系统内存紧张，提醒所有后台内存占用量大的组件尽快精简处理，以免被系统杀死。
     */
    override fun onLowMemory() {

    }

    /**
     * 系统要求释放内存时调用，level 表示内存紧张程度
     */
    override fun onTrimMemory(level: Int) {

    }

    /**
     * 页面初始化完成就会调用的方法
     */
    abstract fun onCreate(context: Context)

    /**
     * 释放组件相关资源
     */
    open fun onDestroy() {

    }
}
