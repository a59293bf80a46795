/*
 * Data model for a banner feed card: a creative bean with a nullable list of its own Detail
 * entries.
 */
package com.cydetec.link.platform.main.model

import com.cydetec.alliance.common.model.BaseCreativeBean

/**
 * 2.0 banner数据
 */
class BannerV2CardBean : BaseCreativeBean(), BaseFeedCardBean {
    /**
     * 创意卡片列表
     */
    var creativeDetailList: List<Detail>? = null

    class Detail : BaseCreativeBean.Detail()
}
