/*
 * Map suggestion response: an optional total, a query id, and the suggestion entries as a
 * java.util.ArrayList of MapSugDataBean. Every field stays null when absent.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable
import java.util.ArrayList

class MapSugBean: Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    //字段名: total
    var total: Int? = null
    //字段名: fbQueryId
    var fbQueryId: String? = null
    //字段名: list
    var list: ArrayList<MapSugDataBean>? = null
}
