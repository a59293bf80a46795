/*
 * Delivers map network request outcomes, one method per result kind plus onNetError, whose message
 * may be null.
 */
package com.bk.ljbasemap.interfaces

import com.bk.ljbasemap.bean.HouseListBean
import com.bk.ljbasemap.bean.MapSearchResult

interface OnNetRequestListener{
    fun onGetCommunityData(bean: MapSearchResult, causedByMapMoved: Boolean)
    fun onNetError(errorCode: Int, errorMsg: String?)
    fun onGetHouseData(houseListBean: HouseListBean)
    fun onGetFilterData(filterString: String)
}
