/*
 * Receives search bar and suggestion list events; the clicked MapSugDataBean may be null, and one
 * callback runs after map status handling.
 */
package com.bk.ljbasemap.interfaces

import com.bk.ljbasemap.bean.MapSugDataBean

interface OnSearchViewClickListener {

    /**
     * 搜索框被点击时
     */
    fun onSearchBarClick()

    /**
     * 地图Sug列表某个条目被点击时
     */
    fun onSugItemClick(sugData: MapSugDataBean?)

    /**
     * 地图Sug框FocusChange
     */
    fun onFocusChange(hasFocus: Boolean)

    /**
     * 在处理完地图状态变化后
     */
    fun afterMapStateChangeFinish()
}
