/*
 * Holds state shared across video publisher screens: the current user and city, the video type
 * list, drafts, creation permissions, cover paths, and the city's area tree as LiveData. onCreate
 * registers the area reducer and subscribes to its results. Those results fill the tree in two
 * stages: a result with no token loads the districts, and a result whose token is an area id
 * attaches that area's business circles as its children. Drafts are rebuilt from preferences on
 * request.
 */
package com.prirevio.video.publisher.store

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.lifecycle.XMutableLiveData

import com.prirevio.video.publisher.action.CommonGlobalActionTypes
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.components.C
import com.prirevio.video.publisher.model.AreaInfoBean
import com.prirevio.video.publisher.model.CityAreaWrapper
import com.prirevio.video.publisher.model.CreateAuth
import com.prirevio.video.publisher.model.PublishTypeBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.model.UserInfoBean
import com.prirevio.video.publisher.model.net.Result
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.ke.flux.live.architecture.data.MutableObservableList
import com.ke.flux.live.architecture.store.RxGlobalStore

/**
 * Common Store is to maintain the global variable
 */
class CommonGlobalStore : RxGlobalStore() {
    /**
     * info of the current user
     */
    internal var userInfo : UserInfoBean? = null

    var jumpToDraftPage: XMutableLiveData<Boolean> = XMutableLiveData()
        set(value) {
            field = value
        }

    var jumpToHomePage: XMutableLiveData<Boolean> = XMutableLiveData()
        set(value) {
            field = value
        }

    /**
     * The current user's drafts, replaced as a whole each time updateDraftDataSource runs.
     */
    val draftDataSource: MutableObservableList<PublishVideoBean> = MutableObservableList()
    /**
     * the type list of video, looked up by value in queryTypeByValue
     */
    val filterTypeList = mutableListOf<PublishTypeBean>()

    /**
     * the id of the current city
     */
    var cityId: String = ""

    /**
     * the name of the current city
     */
    var cityName : String = ""

    /**
     * Area tree for the current city. Districts sit at the top and business circles hang in each
     * district's child list, with the first entry of each level marked as selected.
     */
    val cityAreaListLD = XMutableLiveData<List<AreaInfoBean?>>()

    /**
     * the common reducer used to load the data of city area
     */
    private val cityAreaDataReducer = CommonObservableReducer<String, CityAreaWrapper?>().generateResultReducer()

    var createAuthList: List<CreateAuth>? = null

    var localCoverPathMap: MutableMap<Int, String?> = mutableMapOf()
        set(value) {
            field = value
        }

    /**
     * Init the common observable reducer
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        subscribeAction(CommonGlobalActionTypes.ACTION_CITY_AREA to cityAreaDataReducer)

        // Only successful results with non-null data change state. Anything else is ignored and
        // the previous tree stays as it was.
        cityAreaDataReducer.observable.subscribe {
            if(it.isSuccess){
                val data = it.data?.data ?: return@subscribe
                // An empty or null token means a whole-city load, so the new district list
                // replaces the tree.
                if(TextUtils.isEmpty(it.token)){
                    val areaList = data.district
                    areaList?.let {
                        if(it.isNotEmpty()){
                            it[0]!!.isSelect = true
                        }
                        cityAreaListLD.postValue(it)
                    }

                }else{
                    // the token is the id of the area whose business circles were loaded
                    val areaId = it.token
                    // If the tree has not loaded yet or no district has this id, the result is
                    // dropped.
                    val list = cityAreaListLD.value?.filter {
                        it?.id == areaId
                    }
                    if(list.isNullOrEmpty()){
                        return@subscribe
                    }
                    val levelList = data.bizcircle
                    if(!levelList.isNullOrEmpty()){
                        levelList[0]!!.isSelect = true
                    }
                    // Attaches the circles to the first matching district in place. The same list
                    // is then posted again so observers are notified even though the list
                    // reference has not changed.
                    list[0]!!.child = data.bizcircle
                    cityAreaListLD.postValue(cityAreaListLD.value)
                }
            }
        }
    }

    /**
     * Returns the first type whose value equals the argument, or null when none match. A null
     * argument matches only types whose value is null.
     */
    fun queryTypeByValue(value : String?): PublishTypeBean?{
        val list = filterTypeList?.filter {
            it.value == value
        }
        if(list.isNullOrEmpty()){
            return null
        }
        return list[0]
    }

    /**
     * Looks up the drafts stored under the current prirevioId and sorts them newest first by
     * updateTimeStamp. If the preferences, the map or the entry is missing, an empty list is
     * published.
     */
    fun updateDraftDataSource(){
        val draftList = mutableListOf<PublishVideoBean>()
        // newest drafts first
        C.preference()?.getDraftsVideoMap()?.get(BKVideoPublishGlobalParameter.prirevioId)?.let {
            it.sortByDescending { publish -> publish.updateTimeStamp }
            draftList.addAll(it)
        }
        draftDataSource.setData(true,draftList)
    }

    /**
     * Clears the type list on release
     */
    override fun onRelease() {
        // Only the type list is cleared here. User, city, draft and area state are left unchanged.
        super.onRelease()
        filterTypeList?.clear()
    }
}
