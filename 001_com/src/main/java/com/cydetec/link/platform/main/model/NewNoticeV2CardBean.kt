/*
 * Data model for a feed card with tabs. It holds an unread total, the tab list and its entries,
 * and each Notice also has local fields.
 */
package com.cydetec.link.platform.main.model

import com.cydetec.alliance.common.model.BaseCreativeBean

/**
 * 2.0 重要通知与消息
 */
class NewNoticeV2CardBean : BaseCreativeBean(), BaseFeedCardBean {
    var total: Int = 0//全部新通知和新消息总未读数
    var defaultContentTypeId: String? = null//默认展示的tab

    /**
     * 上面tab
     */
    var contentTypeList: List<Notice>? = null

    /**
     * 指定类型列表
     */
    var creativeDetailList: List<Detail>? = null

    class Notice {
        /**
         * Defaults to an empty string rather than null, though the type still allows null.
         */
        var contentTypeId: String? = ""
        var contentTypeName: String? = ""
        var localIsRequest: Boolean = false
        var localCreativeDetailList: List<Detail>? = null
    }

    class Detail : BaseCreativeBean.Detail()

    var actionUrl: String? = ""
    var innerFlushUrl: String? = ""

}
