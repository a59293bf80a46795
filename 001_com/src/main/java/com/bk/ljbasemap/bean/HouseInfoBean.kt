/*
 * Serializable holder for one house listing: its code, titles, floor text, selling-point tags,
 * total and unit prices, cover and gallery images, creation time and several flags. Prices and
 * their unit texts are kept as separate strings, so any formatting comes with the data. All
 * references are nullable, and every flag starts false until it is set.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

class HouseInfoBean: Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /** 该房源的房源编号 */
    var houseCode: String? = null

    /**
     * 房源标题
     */
    var title: String? = null

    /**
     * 房源列表下小区名和楼层信息
     */
    var subTitle: String? = null

    /**
     * 当前楼层/总楼层
     */
    var floor: String? = null

    /**
     * 卖点标签
     */
    var tags: List<String>? = null

    /**
     * 房源售卖总价
     */
    var price: String? = null

    /**
     * 房源售卖总价单位
     */
    var priceUnitText: String? = null

    /**
     * 房源单价
     */
    var unitPrice: String? = null

    /**
     * 房源单价单位
     */
    var unitPriceUnitText: String? = null

    /**
     * 封面图地址
     */
    var imageUrl: String? = null

    /**
     * 优先使用的封面图链接
     */
    var priorityImageUrl: String? = null

    /**
     * 封面图地址
     */
    var frameImageUrl: String? = null

    /**
     * 房源图片列表，不含封面图
     */
    var imageList: List<String>? = null

    /**
     * 房源详情页创建时间
     */
    var createTime: String? = null

    /**
     * 是否对接经纪人提供房源
     */
    var isAgentHouse = false

    /**
     * 是否是好房
     */
    var isHaofang = false

    /**
     * 是否已经被对比
     */
    var isCollected: Boolean = false

    /**
     * 是否被筛选页添加
     */
    var isAdded: Boolean = false

    /**
     * 房源评分
     */
    var gradeScore: String? = null
}
