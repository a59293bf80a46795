/*
 * Deprecated callback contract that receives a nullable int state and a typed value.
 */
package com.ke.live.components.widget

@Deprecated("不通过回调的方式，组件自己修改状态数据")
interface StateListener<T> {
    /**
     * 设置状态监听
     */
    fun setStateListener(callback: (state: Int?, any: T) -> Unit?)

}
