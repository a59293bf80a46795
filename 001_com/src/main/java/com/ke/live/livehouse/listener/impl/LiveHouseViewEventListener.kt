/*
 * Empty implementation of ILiveHouseViewEventListener for subclasses that override only some of
 * the callbacks.
 */
package com.ke.live.livehouse.listener.impl

import com.ke.live.livehouse.listener.ILiveHouseViewEventListener

abstract class LiveHouseViewEventListener : ILiveHouseViewEventListener {
    /**
     * This is the only callback with a result, and it returns false unless a subclass overrides
     * it.
     */
    override fun onVrHouseItemJumpToHouseTypeTabInterceptor(frameId: Long): Boolean {
        return false
    }

    override fun onTabClickListener(tabId: String?, tabName: String?) {

    }

    override fun onSubTabClickListener(tabId: String?, tabName: String?) {

    }

    /**
     * This repeats the interface's empty default body.
     */
    override fun onLockedTabClickListener(tabId: String?, tabName: String?) {

    }

    override fun onPaintCheckChangeListener(isChecked: Boolean) {

    }

    override fun onPrompterStateChange(isExpand: Boolean) {

    }

    override fun onBoardDrawPathCompleted() {

    }

    override fun onHouseTypeClickListener() {

    }
}
