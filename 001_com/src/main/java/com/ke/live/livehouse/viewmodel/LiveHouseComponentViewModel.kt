/*
 * Turns screen requests into dispatches on GlobalLiveActions and returns nothing, so results must
 * arrive through whatever observes those actions. Each method packs its arguments, or values read
 * from GlobalCoreParameter at call time, into a request object and hands it on.
 * componentGlobalStores keeps one ComponentGlobalStore per business type. loadComponents creates
 * that store before it dispatches, and a null bizType becomes 0 both for the store key and for the
 * dispatched action.
 */
package com.ke.live.livehouse.viewmodel

import com.ke.live.architecture.vm.RxViewModel
import com.ke.live.basemodule.utils.GlobalCoreParameter
import com.ke.live.livehouse.helper.CommonObjPool
import com.ke.live.livehouse.store.ComponentGlobalStore
import com.ke.live.presenter.action.GlobalLiveActions
import com.ke.live.presenter.bean.MapRequestBean
import com.ke.live.presenter.bean.state.ProjectInfoBean
import com.ke.live.presenter.bean.tab.NavComponent

class LiveHouseComponentViewModel : RxViewModel() {
    /**
     * Keyed by bizType; entries are only ever added here, never replaced or removed.
     */
    val componentGlobalStores: MutableMap<Int, ComponentGlobalStore> = mutableMapOf()
    /**
     * @param pointLat 地图的lat
     * @param pointLng 地图的lng
     * @param name 数据中心返回的地域名称
     */
    fun loadFacilityMap(cityId: Int?, pointLat: Double?, pointLng: Double?, name: String?) {
        // The caller's pointLng goes into the field pointLng, and type is left at its default
        // for the map request.
        val requestBean = MapRequestBean(
            cityId = cityId,
            pointLat = pointLat,
            pointLng = pointLng,
            name = name
        )
        GlobalLiveActions.loadFacilityMap(requestBean)
    }

    /**
     * @param cityId 城市ID
     * @param pointLat 地图的lat
     * @param pointLng 地图的lng
     * @param name 数据中心返回的地域名称
     * @param poiType 地图POI类型
     */
    fun loadFacilityPoi(cityId: Int?, pointLat: Double?, pointLng: Double?, name: String?, poiType: String?, metadata: Boolean = false) {
        // The same request shape as loadFacilityMap, plus poiType as type; metadata is passed to the
        // action separately and is not put into the bean.
        val requestBean = MapRequestBean(
            cityId = cityId,
            pointLat = pointLat,
            pointLng = pointLng,
            type = poiType,
            name = name
        )
        GlobalLiveActions.loadFacilityPoi(requestBean, metadata)
    }

    /**
     * 顶部导航
     */
    fun loadTopTab() {
        // ------------------------------- 顶部导航组件 ------------------------------
        ProjectInfoBean.buildOriginInfoBean().takeIf {
            // If the built bean fails isValidData, takeIf yields null and no navigation request is
            // sent at all.
            it.isValidData()
        }?.let { originState ->
            val globalParam = GlobalCoreParameter
            // roomId, houseBizType and scene are read from the global parameters at the moment of
            // the call, so they must already be set.
            with(globalParam) {
                GlobalLiveActions.loadNavTab(
                    bean = originState,
                    roomId = roomId,
                    tag = houseBizType,
                    sceneId = scene
                )
            }
        }
    }



    /**
     * 全局请求公共组件
     */
    fun loadComponents(bizType: Int?, navList: MutableList<NavComponent>?) {
        // The same `?: 0` fallback is used here and in the dispatch below, so a null bizType uses
        // store 0 and action type 0 together.
        initComponentStore(bizType?:0)
        // A null first argument is passed here, whereas the VR and house-type-detail loads pass an
        // id in that position.
        val requestBean = CommonObjPool.buildComponentRequestBean(null, navList)
        GlobalLiveActions.loadComponents(requestBean, bizType?:0)
    }

    /**
     * 针对VR内部预加载资源用
     */
    fun loadVrComponents(pair: Triple<Long ,Int, Boolean>, navList: MutableList<NavComponent>?) {
        // Only the Long in the first slot of the triple goes into the request; the whole triple is
        // still forwarded to the action.
        val requestBean = CommonObjPool.buildComponentRequestBean(pair.first, navList)
        GlobalLiveActions.loadVrComponents(requestBean, pair)
    }

    /**
     * 获取户型组件，需要任务完成度
     */
    fun loadHouseTypeComponent(taskId: Int) {
        // Everything except taskId comes from the global parameters, read when this method is
        // called.
        val param = GlobalCoreParameter
        with(param) {
            GlobalLiveActions.loadHouseTypeComponent(
                projectId = projectId,
                pId = pId,
                houseDelCode = housedelCode,
                tag = houseBizType,
                taskId=taskId
            )
        }
    }

    /**
     * 全局内部使用
     * 具体组件数据，包括
     * 1. 户型模版（frameComponent）
     */
    fun loadHouseTypeDetail(frameId: Long, componentList: MutableList<NavComponent>?) {
        // frameId is used both inside the request bean and as a separate argument to the action.
        val requestBean = CommonObjPool.buildComponentRequestBean(frameId, componentList)
        GlobalLiveActions.loadHouseTypeDetail(requestBean, frameId)
    }

    /**
     * Calling this again for the same bizType keeps the first store, so outInit runs once per key.
     */
    fun initComponentStore(bizType: Int) {
        if (componentGlobalStores[bizType] == null) {
            componentGlobalStores[bizType] = ComponentGlobalStore(bizType).apply { outInit() }
        }
    }
}
