/*
 * Turns the publish-init response from VideoPublishListStore into account, filter-tab and user
 * state, and forwards list, init and delete requests to CommonGlobalActions. The init block
 * creates the store and starts observing publishInitLD forever. publishInitObserver then fills
 * beikehaoListLD and filterTabListLD and seeds the shared CommonGlobalStore. currBeikehaoBean must
 * be set before loadPublishList does anything, and onCleared detaches the observer and releases
 * the store.
 */
package com.prirevio.video.publisher.ui.publishList.page

import android.annotation.SuppressLint

import androidx.lifecycle.Observer
import androidx.lifecycle.XMutableLiveData

import com.prirevio.video.publisher.action.CommonGlobalActions
import com.prirevio.video.publisher.action.CommonObservableReducer
import com.prirevio.video.publisher.model.BeikehaoBean
import com.prirevio.video.publisher.model.PublishInitBean
import com.prirevio.video.publisher.model.PublishTypeBean
import com.prirevio.video.publisher.model.UserInfoBean
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.publishList.VideoPublishListStore
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalParameter
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.ke.flux.live.architecture.vm.RxViewModel

import java.util.ArrayList

class PublishListViewModel : RxViewModel() {
    internal val store: VideoPublishListStore
    private val globalStore by StoreCreateLazy(CommonGlobalStore::class.java)

    internal var ucId = "1000000000000001"
    var beikehaoListLD = XMutableLiveData<List<BeikehaoBean>>()
        private set
    var filterTabListLD = XMutableLiveData<List<PublishTypeBean>>() //筛选栏
        private set

    /**
     * Setting this also copies the new prirevioId into BKVideoPublishGlobalParameter; a null bean
     * leaves the global id unchanged.
     */
    internal var currBeikehaoBean: BeikehaoBean? = null
        set(value) {
            field = value
            BKVideoPublishGlobalParameter.prirevioId = value?.prirevioId ?: BKVideoPublishGlobalParameter.prirevioId
        }
    var resourceType: String? = null //来源标识

    // 更新beikehao列表选中状态
    fun updateBeikehaoCheckState(index: Int): Boolean {
        // Sets isChecked to i == index while walking; when the checked item has a different
        // prirevioId it becomes current and true is returned, while an out-of-range index or the same
        // account gives false.
        var changed = false
        beikehaoListLD.value?.forEachIndexed { i, beikehaoBean ->
            beikehaoBean.isChecked = (i == index)
            if (beikehaoBean.isChecked && beikehaoBean.prirevioId != currBeikehaoBean?.prirevioId) {
                currBeikehaoBean = beikehaoBean
                changed = true
            }
        }
        if (changed) {
            // The items were changed in place, so re-assigning the same list is what makes
            // observers redraw.
            beikehaoListLD.value = beikehaoListLD.value

            return true
        }
        return false
    }


    fun cleanCacheDataForBeikehao() {
        // Empties the filter tabs, the store's cached lists and the shared draft data so the next
        // account starts clean.
        filterTabListLD.postValue(ArrayList())
        store.cleanCurrCacheDataForBeikehao()
        globalStore.draftDataSource.clear()
    }

    private fun observerData() {
        store.publishInitLD.observeForever(publishInitObserver)
    }

    fun loadPublishList(status: String?, pageSize: Int, pageNo: Int) {
        // Nothing loads until an account is chosen, which the init observer does on the first
        // response.
        if (currBeikehaoBean == null) return
        CommonGlobalActions.loadPublishList(status, pageSize, pageNo)
    }

    fun loadPublishInit() {
        CommonGlobalActions.loadPublishInit(ucId, currBeikehaoBean?.prirevioId)
    }

    @SuppressLint("CheckResult")
    fun deletePublishItem(contentId: String?,callback:(Boolean?,String?) -> Unit) {
        CommonGlobalActions.deletePublishData(contentId, currBeikehaoBean?.prirevioId) {
            val reducer = CommonObservableReducer<Any, com.prirevio.video.publisher.model.net.Result<Any>>().generateReducer()
            reducer.observable.subscribe { data ->
                if (!data.isLoading){
                    callback(data.isSuccess,data.data?.errmsg)
                }
            }
            reducer.invoke(it)
        }
    }

    private var publishInitObserver = Observer<PublishInitBean?> { given0 ->
        given0 ?: return@Observer
        given0.beikehaoList?.let {
            // With no checked item and no current account, the first entry is selected by default.
            if (it.none { it.isChecked } && it.isNotEmpty() && currBeikehaoBean == null) {
                given0.beikehaoList!![0].isChecked = true
                currBeikehaoBean = given0.beikehaoList!![0]
            }
            beikehaoListLD.postValue(it)
        }

        given0.filter?.let {
            // An empty filter list is treated as absent, so no tabs are posted.
            val list: MutableList<PublishTypeBean>? = if (it.isEmpty()) null else it.toMutableList()
            if (list != null) {

                // Adds the draft-box tab with value "10" only when absent; filters valued "1" and
                // "2" become three tabs.
                if (!list.any { data -> data.value == "10" }) {
                    list.add(PublishTypeBean("草稿箱", "null", "10"))
                }

                filterTabListLD.postValue(list)
                globalStore.filterTypeList.addAll(list)

                // The initial page data fills the list of the first tab.
                given0.pageData?.list?.let { itData ->
                    list[0].value?.let { value ->
                        store.getPublishTabList(value).addAll(itData)
                    }
                }
            }
        }

        globalStore.createAuthList = given0.creatAuth
        globalStore.userInfo = UserInfoBean(null, given0.name, given0.agentAvatar)
        // A missing cityId is stored as an empty string.
        globalStore.cityId = given0.cityId ?: ""
    }

    init {
        store = VideoPublishListStore().apply { onCreate() }
        observerData()
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so the observer must be removed here or it
        // keeps this view model alive.
        store.publishInitLD.removeObserver(publishInitObserver)
        store.onRelease()
    }

}
