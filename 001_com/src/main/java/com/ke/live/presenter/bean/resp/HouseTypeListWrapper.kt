/*
 * Holds a nullable list of house-type preview items, plus the Robust patch hook field these beans
 * share.
 */
package com.ke.live.presenter.bean.resp

import com.ke.live.presenter.bean.HouseTypePreviewItemBean

class HouseTypeListWrapper(val frameList: List<HouseTypePreviewItemBean>?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
