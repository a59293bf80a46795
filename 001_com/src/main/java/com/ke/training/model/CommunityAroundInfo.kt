/*
 * The POIs of one kind around the community ({path}/vr/v2/sop/around/list?type=).
 */
package com.ke.training.model

import com.ke.training.bean.Coordinate

data class CommunityAroundInfo(val type: String? = null, val list: List<AroundPoi>? = null) {
    data class AroundPoi(val name: String? = null, val distance: Int = 0, val coordinate: Coordinate? = null)
}
