package com.ke.live.presenter.bean

/**
 * 楼盘数据
 */
class BuildingInfoItemBean(
        val name: String?,
        val value: String?
)
