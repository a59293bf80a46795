/*
 * Holds one map bubble: its display name, alias, id, tag code and tag text, the lng/lat where it
 * is drawn, and the area border as a string. Because lng and lat default to 0.0, an unset position
 * looks like real coordinates.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class BubbleDataBean : Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * 该泡泡区域的展示名称
     * 比如北京市、朝阳区、望京等的展示名称
     */
    var name: String? = null

    /**
     * 该泡泡区域的别名
     */
    var aliasName: String? = null

    /** 该泡泡区域的ID */
    var id: String? = null

    /** 该泡泡的tag*/
    var tagCode = 0

    /**
     * 该泡泡区域的Tag, 如"区"、"板块"等
     */
    var tag: String? = null

    /**
     * 该泡泡显示在地图上的位置经度
     */
    var lng = 0.0

    /**
     * 该泡泡显示在地图上的位置纬度
     */
    var lat = 0.0

    /**
     * 泡泡标志区域的坐标
     */
    var positionBorder: String? = null
}
