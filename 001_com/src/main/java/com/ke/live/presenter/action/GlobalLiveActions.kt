/*
 * The live house's requests as global actions: each builds an rxAction of its GlobalLiveActionTypes
 * type over a VRGuideLiveApi call and runs it, so the stores subscribed to that type (top
 * navigation, the components of a business type, house types, the facility map and its POI) get
 * its Loading, Success or Fail. Request beans are sent as JSON bodies.
 */
package com.ke.live.presenter.action

import com.ke.live.architecture.action.RxAction
import com.ke.live.architecture.action.rxAction
import com.ke.live.basemodule.utils.GlobalCoreParameter
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.controller.network.Result
import com.ke.live.presenter.bean.MapRequestBean
import com.ke.live.presenter.bean.resp.CommunityAroundInfo
import com.ke.live.presenter.bean.resp.HouseTypeListWrapper
import com.ke.live.presenter.bean.resp.SurroundRoomData
import com.ke.live.presenter.bean.state.ProjectInfoBean
import com.ke.live.presenter.bean.tab.NavTabList
import com.ke.live.presenter.repository.network.VRGuideLiveServiceGenerator
import com.ke.live.presenter.repository.network.api.VRGuideLiveApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every loader asks api() for a VRGuideLiveApi at call time, turns its arguments into one Single
 * and attaches a metadata value that lets a subscriber tell which request an answer belongs to:
 * the project bean, the business type, a task id, a frame id or a caller's flag. Three loaders
 * post to the same getComponents endpoint with prepared JSON text and differ only in action type
 * and metadata. The action type alone decides which store hears the answer.
 */
object GlobalLiveActions {
    /**
     * The service is looked up on every call and not kept in this object, so each action uses
     * whatever service the generator hands out at that moment.
     */
    private fun api(): VRGuideLiveApi = VRGuideLiveServiceGenerator.createService(VRGuideLiveApi::class.java)

    /**
     * The string is sent as it is, with no second serialisation, so loadComponents,
     * loadVrComponents and loadHouseTypeDetail need JSON text from their callers. The facility
     * loaders pass GsonUtils output instead. Naming UTF-8 in the media type makes OkHttp encode
     * and label the body the same way.
     */
    private fun json(body: String): RequestBody =
        body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * The project ids come from the bean, while pin and cityCode are read from GlobalCoreParameter
     * when the call is made. The bean rides along as metadata, so the answer can be matched
     * against the project that is current when it arrives.
     */
    fun loadNavTab(bean: ProjectInfoBean, roomId: String?, tag: Int?, sceneId: String?): RxAction<ProjectInfoBean, Result<NavTabList?>> =
        rxAction<ProjectInfoBean, Result<NavTabList?>> {
            type = GlobalLiveActionTypes.ACTION_TOP_NAV
            metadata = bean
            single = api().getTopTab(
                roomId, tag, bean.projectId, bean.pId, bean.housedelCode, sceneId,
                GlobalCoreParameter.pin, GlobalCoreParameter.cityCode
            )
        }.execute()

    /** The components of one business type go to the store of type ACTION_TOP_COMPONENTS + bizType. */
    fun loadComponents(requestBean: String, bizType: Int): RxAction<Int, Result<List<Map<String, Any?>>>> =
        rxAction<Int, Result<List<Map<String, Any?>>>> {
            // The type is the base constant plus bizType; bizType 3, for example, gives
            // ACTION_TOP_COMPONENTS + 3. bizType is also repeated as metadata.
            type = GlobalLiveActionTypes.ACTION_TOP_COMPONENTS + bizType
            metadata = bizType
            single = api().getComponents(json(requestBean))
        }.execute()

    /**
     * This uses the same endpoint as loadComponents under one fixed type. The Triple is passed
     * through unchanged as metadata.
     */
    fun loadVrComponents(requestBean: String, pair: Triple<Long, Int, Boolean>): RxAction<Triple<Long, Int, Boolean>, Result<List<Map<String, Any?>>>> =
        rxAction<Triple<Long, Int, Boolean>, Result<List<Map<String, Any?>>>> {
            type = GlobalLiveActionTypes.ACTION_VR_COMPONENTS
            metadata = pair
            single = api().getComponents(json(requestBean))
        }.execute()

    /**
     * taskId is not sent to the server; it only travels as metadata, so the answer can be matched
     * to the request that asked for it.
     */
    fun loadHouseTypeComponent(projectId: String?, pId: String?, houseDelCode: String?, tag: Int?, taskId: Int): RxAction<Int, Result<HouseTypeListWrapper?>> =
        rxAction<Int, Result<HouseTypeListWrapper?>> {
            type = GlobalLiveActionTypes.ACTION_TOP_HOUSE_COMPONENT
            metadata = taskId
            single = api().getHouseTypeComponent(projectId, pId, houseDelCode, tag)
        }.execute()

    /**
     * frameId is not part of the request either; the body is the caller's JSON, and frameId only
     * tags the result.
     */
    fun loadHouseTypeDetail(requestBean: String, frameId: Long): RxAction<Long, Result<List<Map<String, Any?>>>> =
        rxAction<Long, Result<List<Map<String, Any?>>>> {
            type = GlobalLiveActionTypes.ACTION_REPO_HOUSE_TYPE_DETAIL
            metadata = frameId
            single = api().getComponents(json(requestBean))
        }.execute()

    /**
     * The bean is serialised into the body and also kept as metadata, so the receiver gets the
     * exact request the map answer belongs to.
     */
    fun loadFacilityMap(bean: MapRequestBean): RxAction<MapRequestBean, Result<SurroundRoomData?>> =
        rxAction<MapRequestBean, Result<SurroundRoomData?>> {
            type = GlobalLiveActionTypes.ACTION_REPO_FACILITY_MAP
            metadata = bean
            single = api().getFacilityMap(json(GsonUtils.toJson(bean)))
        }.execute()

    /**
     * Here the metadata is a flag chosen by the caller, not the request; the bean only goes into
     * the body.
     */
    fun loadFacilityPoi(bean: MapRequestBean, metadata: Boolean): RxAction<Boolean, Result<CommunityAroundInfo?>> =
        rxAction<Boolean, Result<CommunityAroundInfo?>> {
            type = GlobalLiveActionTypes.ACTION_REPO_FACILITY_POI
            // Without this., metadata would name the Boolean parameter, which cannot be assigned,
            // rather than the builder's property.
            this.metadata = metadata
            single = api().getFacilityPoi(json(GsonUtils.toJson(bean)))
        }.execute()
}
