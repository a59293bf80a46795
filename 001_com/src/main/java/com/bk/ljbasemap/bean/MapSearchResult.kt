/*
 * Result of a map region search: the bubbles inside the area and the bubble of the enclosing
 * upper-level region, both null until filled.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class MapSearchResult: Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /** 地图区域内的泡泡数据 */
    var bubbleDataList: List<BubbleDataBean>? = null

    /** 上级地图区域的泡泡数据 */
    var upperLevelData: BubbleDataBean? = null
}
