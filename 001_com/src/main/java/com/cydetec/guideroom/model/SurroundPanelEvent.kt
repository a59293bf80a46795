/*
 * Adds category selection by position, key and name to PanelEventContract.
 */
package com.cydetec.guideroom.model

interface SurroundPanelEvent : PanelEventContract {
    fun onSelectCategory(position: Int, key: String?, name: String?)
}
