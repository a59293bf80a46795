/*
 * The map apps a location can be opened in (MapInfo.mapName).
 */
package com.bk.ljbasemap.bean

enum class MAPNAME {
    BAIDU,
    GAODE,
    TENCENT
}
