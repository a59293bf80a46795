/*
 * Fetches two kinds of surrounding data for a training id, nearby POIs of a given type and
 * surrounding-room data, and delivers them to a nullable view. Only the POI request is kept in
 * mFetchPoiAPI. A new POI fetch therefore cancels the one still in flight, while room fetches are
 * never tracked or cancelled. Both callbacks return early when the view says it is destroyed,
 * before the adapter's own onResponse handling runs.
 */
package com.ke.training.model

import com.ke.common.network.callback.TrainingCallbackAdapter
import com.ke.common.network.entity.Result
import com.ke.common.network.service.TrainingServiceGenerator
import com.ke.training.bean.SurroundRoomData
import com.ke.training.net.TrainingRoomApi
import com.ke.training.utils.EnvUtils
import com.cydetec.httpservice.adapter.callAdapter.HttpCall

import retrofit2.Response

open class SurroundPresenter(view: SurroundContract.View?) : SurroundContract.Presenter(view) {
    val view: SurroundContract.View?
    private var mFetchPoiAPI: HttpCall<Result<CommunityAroundInfo>>? = null
    override fun fetchCommunityAroundData(trainingId: String?, type: String?) {
        // Cancel the previous POI request before starting a new one
        if (mFetchPoiAPI != null) {
            mFetchPoiAPI!!.cancel()
        }
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        mFetchPoiAPI = api.getCommunityAroundData(controlPath,trainingId, type)
        if (mFetchPoiAPI != null) {
            mFetchPoiAPI?.enqueue(object : TrainingCallbackAdapter<Result<CommunityAroundInfo>>() {
                override fun onResponse(entity: Result<CommunityAroundInfo>?, response: Response<*>?, throwable: Throwable?) {
                    // A null view passes this check, and the later safe calls then do nothing.
                    if (view != null && view!!.isViewDestoryed()) {
                        return
                    }
                    super.onResponse(entity, response, throwable)
                    // On the POI path, the request-end notice comes before the result, for success
                    // and failure alike.
                    view?.onAPIRequestEnd()
                    if (entity != null && entity.data != null && entity.errno == 0) {
                        view?.onUpdateAroundPoi(entity.data!!)
                    } else {
                        view?.onNetworkError()
                    }
                }
            })
        }
    }

    override fun fetchSurroundRoomData(trainingId: String?) {
        val api = TrainingServiceGenerator.createService(TrainingRoomApi::class.java)
        val controlPath = EnvUtils.getEnv().controlPath()
        api.getGuideRoomSurroundData(controlPath,trainingId).enqueue(object : TrainingCallbackAdapter<Result<SurroundRoomData>>() {
            override fun onResponse(entity: Result<SurroundRoomData>?, response: Response<*>?, throwable: Throwable?) {
                if (view != null && view!!.isViewDestoryed()) {
                    return
                }
                super.onResponse(entity, response, throwable)
                // Unlike the POI path, onAPIRequestEnd runs only on success and after the data. A
                // failure calls onUpdatePoiError instead of onNetworkError.
                if (entity != null && entity.data != null && entity.errno == 0) {
                    view?.onUpdateSurroundData(entity.data!!)
                    view?.onAPIRequestEnd()
                } else {
                    view?.onUpdatePoiError()
                }
            }
        })
    }

    /**
     * This stores the constructor's view here, because the contract's base presenter takes it but
     * keeps no field for it.
     */
    init {
        this.view = view
    }
}
