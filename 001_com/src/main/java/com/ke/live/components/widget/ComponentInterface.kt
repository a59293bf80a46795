/*
 * Contract for a widget that exposes its state object and accepts its tab, its component id and
 * visibility changes.
 */
package com.ke.live.components.widget

import com.ke.live.presenter.bean.state.BaseComponent

interface ComponentInterface {

    /**
     * 当前组件的状态变化实体类
     */
    val componentState: BaseComponent?

    /**
     * 设置组件的信息
     */
    fun setComponentInfo(navTab: String, componentId: String)

    /**
     * 设置组件的可见性
     */
    fun setComponentVisiable(isVisibleToUser: Boolean)
}
