package com.ke.common.live.business.nextactivity

import com.ke.common.live.entity.ColorTag
import java.io.Serializable

/**
 * 卡片实体类
 *
 */
data class Entity(
    //立即探索
    val MDetailUrl: String = "",
    //地址
    val address: String = "",
    //面积
    val area: String = "",
    //价格
    val avgPrice: String = "",
    val avgPriceUnit: String = "",
    //项目id
    val buildingId: String = "",
    //城市id
    val cityId: String = "",
    //tag
    val colorTags: MutableList<ColorTag>?,
    //封面图
    val coverPic: String = "",
    //描述
    val desc: String = "",
    //立即探索
    val detailUrl: String = "",
    //折扣信息
    val discountTag: String = "",
    //卡片id
    val entityId: String = "",
    //卡片类型
    val entityType: Int = 0,
    //不区分业务去透传的参数字段值
    val ext1: String = "",
    val ext2: String = "",
    val ext3: String = "",
    //是否有沙盘
    val hasSandTable: Boolean = false,
    //房型
    val houseType: String = "",
    //地理位置
    val location: String = "",
    //标题
    val name: String = "",
    //朝向
    val orientation: String = "",
    //推荐理由
    val recommendReason: RecommendReason?,
    //总价
    val totalPrice: String = "",
    val totalPriceUnit: String = "",
) : Serializable
