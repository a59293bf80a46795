/*
 * A tab title of a pager tab strip: told when its tab is selected, left or entered while paging
 * (with the fraction of the way), and able to report the edges of its drawn content so an indicator
 * can be fitted under it.
 */
package com.ke.common.live.widget.tabs.core

interface IMeasurablePagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
    fun getContentLeft(): Int
    fun getContentTop(): Int
    fun getContentRight(): Int
    fun getContentBottom(): Int
}
