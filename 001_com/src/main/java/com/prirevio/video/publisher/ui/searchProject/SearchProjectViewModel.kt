/*
 * Connects the search screen to the store layer. Building the ViewModel creates its own
 * SearchProjectStore and starts it. The three search methods dispatch global actions tagged with
 * the current city id from CommonGlobalStore. Results come back through the store's subscribed
 * reducers rather than as return values. onCleared releases the store, so its subscriptions end
 * together with the ViewModel.
 */
package com.prirevio.video.publisher.ui.searchProject

import com.prirevio.video.publisher.action.CommonGlobalActions
import com.prirevio.video.publisher.model.RelatedInfo
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.ke.flux.live.architecture.vm.RxViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class SearchProjectViewModel : RxViewModel() {

    var relatedInfo: RelatedInfo? = null

    /**
     * Internal so code in the same module can read the store's searchProjectObservableList and
     * searchProjectLoadingLD.
     */
    internal val store = SearchProjectStore()

    /**
     * StoreCreateLazy defers obtaining the CommonGlobalStore until globalStore is first read.
     */
    private val globalStoreDelegate = StoreCreateLazy(CommonGlobalStore::class.java)
    private val globalStore: CommonGlobalStore
        get() {
            val proxy = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                1811,
                arrayOfNulls<Class<*>?>(0),
                CommonGlobalStore::class.java
            )
            return if (proxy.isSupported) proxy.result as CommonGlobalStore else globalStoreDelegate.value
        }

    init {
        // Must run before any search is dispatched; otherwise the reducers are not yet subscribed
        // and results would not reach the list.
        store.onCreate()
    }

    private fun getCityId() = run {
        val proxy = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            1812,
            arrayOfNulls<Class<*>?>(0),
            String::class.java
        )
        // The city id is read fresh on every search, so a city change in the global store applies
        // to the next query.
        if (proxy.isSupported) proxy.result as String else globalStore.cityId
    }

    fun searchRelateResblock(query: String?) {
        if (PatchProxy.proxy(
                arrayOf(query),
                this,
                changeQuickRedirect,
                false,
                1813,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The query is passed through unchanged, null included; nothing is returned here, and the
        // outcome shows up in the store's list and loading state.
        CommonGlobalActions.searchRelateResblock(getCityId(), query)
    }

    fun searchRelateProject(queryStr: String?) {
        if (PatchProxy.proxy(
                arrayOf(queryStr),
                this,
                changeQuickRedirect,
                false,
                1814,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        CommonGlobalActions.searchRelateProject(getCityId(), queryStr)
    }

    fun searchRelateHouse(houseCode: String?) {
        if (PatchProxy.proxy(
                arrayOf(houseCode),
                this,
                changeQuickRedirect,
                false,
                1815,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Its result goes through the store's single-bean path, ending up as a one-item list.
        CommonGlobalActions.searchRelateHouse(getCityId(), houseCode)
    }

    public override fun onCleared() {
        if (PatchProxy.proxy(
                arrayOfNulls(0), this, changeQuickRedirect, false, 1816, arrayOfNulls<Class<*>?>(
                    0
                ), Void.TYPE
            )
                .isSupported
        ) {
            return
        }
        super.onCleared()
        // Released after super.onCleared, which ends what store.onCreate set up when this
        // ViewModel was built.
        store.onRelease()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
