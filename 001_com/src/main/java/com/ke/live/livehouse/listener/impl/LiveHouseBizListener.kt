/*
 * Empty implementation of ILiveHouseBizListener, so a subclass overrides only the callbacks it
 * needs.
 */
package com.ke.live.livehouse.listener.impl

import com.ke.live.livehouse.listener.ILiveHouseBizListener
import com.ke.live.presenter.bean.state.ProjectInfoBean

/**
 * The class is abstract although it has no abstract members, so it cannot be instantiated
 * directly; use a subclass or an anonymous object.
 */
abstract class LiveHouseBizListener : ILiveHouseBizListener {
    override fun onChangeHouseMessage(message: ProjectInfoBean, isFromIm: Boolean) {

    }

    override fun onDigCallback(evt: String?, event: String?, params: Map<String, Any>?) {

    }

    override fun onDigViewCallback(eventCode: Int, vararg values: String) {

    }

    override fun onDigClickCallback(eventCode: Int, vararg values: String) {

    }

    override fun onNavTabLoadSuccess() {

    }

    override fun onNavTabLoadReady() {

    }

    override fun onNavTabLoadError() {

    }
}
