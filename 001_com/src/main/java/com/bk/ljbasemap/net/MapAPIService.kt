/*
 * Declares Retrofit GET endpoints for map data, each returning a nullable HttpCall whose payload
 * is wrapped in BaseResultInfo. To fetch bubbles, callers pass the visible map bounds as four
 * lat/lng limits with an integer map level and a filter string. To fetch house lists, they pass a
 * resblock id string with the same bounds, plus order, limit and offset for paging. Every method
 * takes a header map that Retrofit adds as request headers.
 */
package com.bk.ljbasemap.net

import com.bk.ljbasemap.bean.BaseResultInfo
import com.bk.ljbasemap.bean.HouseListBean
import com.bk.ljbasemap.bean.MapSearchResult
import com.bk.ljbasemap.bean.MapSugBean
import com.cydetec.httpservice.adapter.callAdapter.HttpCall

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface MapAPIService {

    /** 统计/筛选行 */
    @GET("/map/api/v1/bubble/map_options")
    fun getFilterData(@Query("filter") filter: String, @HeaderMap headerMap: Map<String, String>?): HttpCall<BaseResultInfo<String>?>?

    /** 地图小区气泡列表 */
    @GET("/map/api/v1/bubble/around")
    fun getMapSearchBubbleList(@Query("dataType") dataType: Int,
                               @Query("maxLat") maxLat: Double,
                               @Query("minLat") minLat: Double,
                               @Query("maxLng") maxLng: Double,
                               @Query("minLng") minLng: Double,
                               @Query("mapLevel") mapLevel: Int, // 单位为1，如14
                               @Query("filterStr") filterStr: String, //筛选参数串
                               @HeaderMap headerMap: Map<String, String>?): HttpCall<BaseResultInfo<MapSearchResult?>>?

    /** 某个小区的房源列表
     * 返回数据：
     *      成功时返回HouseListBean */
    @GET("/map/api/v1/bubble/getHouseDataByResblock")
    fun getHouseDataByResblock(@Query("filterStr") filter: String,
                               @Query("resblockIds") resblockIds: String,
                               @Query("maxLat") maxLat: Double,
                               @Query("minLat") minLat: Double,
                               @Query("maxLng") maxLng: Double,
                               @Query("minLng") minLng: Double,
                               @Query("order") order: String,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Int,
                               @HeaderMap headerMap: Map<String, String>?): HttpCall<BaseResultInfo<HouseListBean?>>?

    @GET("/map/api/v1/bubble/search")
    fun getMapSugList(@Query("query") query: String, @HeaderMap headerMap: Map<String?, String?>?): HttpCall<BaseResultInfo<MapSugBean?>>?
}
