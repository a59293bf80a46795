/*
 * Advertisement model that extends BaseCreativeBean and holds a nullable list of creative details.
 */
package com.cydetec.ljadlib.model

import com.cydetec.base.model.common.BaseCreativeBean
import com.meituan.robust.ChangeQuickRedirect

class AdvertisementV2Vo : BaseCreativeBean() {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 创意明细
     */
    var creativeDetailList: MutableList<Detail>? = null

    /**
     * Declares no members beyond the base Detail.
     */
    class Detail : BaseCreativeBean.Detail()
}
