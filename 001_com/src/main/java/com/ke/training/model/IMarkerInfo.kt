/*
 * Describes a map marker by its id, icon type, business type, coordinate and border flag.
 */
package com.ke.training.model

import com.ke.training.bean.Coordinate

interface IMarkerInfo {
    /**
     * 标记 id
     */
    val markId: String

    /**
     * 标记图标类型
     */
    val markImageType: Int

    /**
     * 标记点业务类型
     */
    val markBusiType: Int
        get() = 0

    /**
     * 获取point坐标
     */
    val coordinate: Coordinate

    /**
     * 是否显示边框
     */
    val showBorder: Boolean
        get() = false

    /**
     * 是否要显示边框
     */
    fun setShowBorder(show: Boolean)
}
