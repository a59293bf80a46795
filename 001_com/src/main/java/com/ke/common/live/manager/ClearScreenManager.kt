/*
 * Hides or restores a registered set of views when the screen is cleared or brought back. Views in
 * the list are acted on only if they implement IScreenCleaner themselves, and then they change
 * their own state through clearScreen. Views paired with a separate cleaner are set to GONE or
 * VISIBLE here, with each change gated by canHide or canShow.
 */
package com.ke.common.live.manager

import android.view.View

class ClearScreenManager {

    private val list: ArrayList<View> by lazy { ArrayList<View>() }
    private val map: HashMap<View, IScreenCleaner> by lazy { HashMap<View, IScreenCleaner>() }

    /**
     * 清空列表
     */
    fun clear() {
        // Only the list is emptied, so view-cleaner pairs stay registered.
        list.clear()
    }

    /**
     * 添加某个view
     */
    fun addView(view: View?) {
        view?.let { list.add(it) }
    }

    /**
     * 添加多个view
     */
    fun addViews(vararg views: View) {
        for (view in views) {
            addView(view)
        }
    }

    /**
     * 单独添加某个view和对应的隐藏条件
     */
    fun addViewAndCleaner(view: View?, cleaner: IScreenCleaner?) {
        if (null != view && null != cleaner) {
            // Registering the same view again replaces its earlier cleaner.
            map[view] = cleaner
        }
    }

    /**
     * 统一判断进行比较
     */
    fun handleClearScreen(clear: Boolean) {
        // 先处理iface接口的控件
        if (list.isNotEmpty()) {
            list.forEach {
                // Listed views that don't implement IScreenCleaner are skipped.
                if (it is IScreenCleaner) {
                    if (clear) {
                        if (it.canHide()) {
                            it.clearScreen(true)
                        }
                    } else {
                        if (it.canShow()) {
                            it.clearScreen(false)
                        }
                    }
                }
            }
        }

        // 处理map映射的控件
        if (map.isNotEmpty()) {
            map.forEach {
                val view = it.key
                val cleaner = it.value
                if (clear) {
                    if (cleaner.canHide()) {
                        view.visibility = View.GONE
                    }
                } else {
                    if (cleaner.canShow()) {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }

    }
}
