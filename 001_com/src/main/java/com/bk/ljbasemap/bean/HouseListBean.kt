/*
 * One page of a house list: the listings, whether more pages exist, the total count as a Long, and
 * optional statistics at the residential-block level.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class HouseListBean: Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * houseInfoList 房源列表
     */
    var houseInfoList: List<HouseInfoBean>? = null

    /**
     * hasMore 是否有更多房源
     */
    var hasMore = false

    /**
     * houseTotal 房源数
     */
    var houseTotal: Long = 0
    //小区维度的统计数据
    var resblockInfo: ResblockInfoBean? = null
}
