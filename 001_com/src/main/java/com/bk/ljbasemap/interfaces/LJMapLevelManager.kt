package com.bk.ljbasemap.interfaces

import com.bk.ljbasemap.level.MapLevelConfig

/**
 * 地图级别管理器
 */
interface LJMapLevelManager {

    /**
     * 通过级别获取level类型
     */
    fun getTypeByLevel(mapLevel: Float): MapLevelConfig.LevelType

    /**
     * 通过level类型获取真实地图级别
     */
    fun getLevelByType(type: MapLevelConfig.LevelType): Float

    /**
     * 获取下一级别
     */
    fun getNextLevelByCurLevel(mapLevel: Float): Float

    /**
     * 获取默认缩放级别
     */
    fun getDefaultLevel(): Float
}
