/*
 * Callbacks for user actions in the live house view, such as tab clicks, painting and prompter
 * toggles.
 */
package com.ke.live.livehouse.listener

interface ILiveHouseViewEventListener {

    fun onVrHouseItemJumpToHouseTypeTabInterceptor(frameId : Long) : Boolean

    fun onTabClickListener(tabId: String?, tabName: String?)

    fun onSubTabClickListener(tabId: String?, tabName: String?)

    /**
     * This method has an empty default body, so implementers need not override it.
     */
    fun onLockedTabClickListener(tabId: String?, tabName: String?) {

    }

    fun onPaintCheckChangeListener(isChecked : Boolean)

    fun onPrompterStateChange(isExpand : Boolean)

    fun onBoardDrawPathCompleted()
    fun onHouseTypeClickListener()
}
