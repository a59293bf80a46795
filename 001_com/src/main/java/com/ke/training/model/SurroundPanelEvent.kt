/*
 * Adds to the panel events a callback for selecting a category by position, key and name.
 */
package com.ke.training.model

interface SurroundPanelEvent : PanelEventContract {

    fun onSelectCategory(position: Int, key: String?, name: String?)
}
