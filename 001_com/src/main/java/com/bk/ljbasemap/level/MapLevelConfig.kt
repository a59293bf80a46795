/*
 * The zoom levels of the house map: each kind of bubble (district, business circle, community) is
 * shown over its own range of levels (LJMapLevelManager maps one to the other).
 */
package com.bk.ljbasemap.level

class MapLevelConfig {
    enum class LevelType {
        DISTRICT,
        BIZCIRCLE,
        COMMUNITY
    }
}
