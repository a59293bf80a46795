/*
 * Data model for a ranking feed card: a creative bean with a nullable list of Detail entries.
 */
package com.cydetec.link.platform.main.model

import com.cydetec.alliance.common.model.BaseCreativeBean

/**
 * 2.0 榜单
 */
class RankListV2CardBean : BaseCreativeBean(), BaseFeedCardBean {
    var creativeDetailList: List<Detail>? = null

    class Detail : BaseCreativeBean.Detail()
}
