/*
 * Business callbacks of the live house view: house switches, tracking events given either as
 * string names or as an int code with values, and the outcome of nav tab loading.
 */
package com.ke.live.livehouse.listener

import com.ke.live.presenter.bean.state.ProjectInfoBean

interface ILiveHouseBizListener {

    // 变更视频看房
    fun onChangeHouseMessage(message: ProjectInfoBean, isFromIm: Boolean)

    fun onDigCallback(evt: String?, event: String?, params: Map<String, Any>?)

    fun onDigViewCallback(eventCode: Int, vararg values: String)

    fun onDigClickCallback(eventCode: Int, vararg values: String)

    // 导航加载成功
    fun onNavTabLoadSuccess()

    fun onNavTabLoadReady()

    // 导航加载失败
    fun onNavTabLoadError()
}
