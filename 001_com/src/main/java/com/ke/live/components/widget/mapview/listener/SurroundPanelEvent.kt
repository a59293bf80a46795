/*
 * Callback interface through which a surround panel reports the category the user picked.
 */
package com.ke.live.components.widget.mapview.listener

interface SurroundPanelEvent {

    /**
     * 选择类别
     */
    fun onSelectCategory(position: Int, key: String?, name: String?)
}
