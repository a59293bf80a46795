package com.ke.live.presenter.bean

/**
 * 户型preview数据
 */
class HouseTypePreviewItemBean(
    /**
     * 该户型的房源Id
     */
    var frameId: Long,
    /**
     * 户型图
     */
    var imageUrl: String?,
    /**
     * 户型介绍
     */
    var introduction: String?,
    /**
     * 标签
     */
    val label: MutableList<String>?,
    /**
     * 总价描述
     */
    val fullPrice: String?,
    /**
     * 单价描述
     */
    val squareMeterPrice: String?,
    /**
     * 居室数
     */
    val bedRoomCount: Int,
    /**
     * 排期状态 默认 -1 实际 0 可选 1不可选
     */
    var saleState: Int = -1,
    /**
     * 状态文案
     * 参考几户排期
     */
    val saleStatusText: String?,
    /**
     * 户型是否有vr,1有 0无
     */
    val hasVr: Int

)
