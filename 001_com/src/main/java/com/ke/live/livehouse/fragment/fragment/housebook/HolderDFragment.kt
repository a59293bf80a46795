/*
 * Inflates the fragment_three_holder layout and reports each visibility change to the shared
 * CommonGlobalStore as a pair of holder info and the visible flag. The host should call
 * setComponentInfo before the fragment becomes visible. If it does not, the posted pair carries a
 * null holder info.
 */
package com.ke.live.livehouse.fragment.fragment.housebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ke.live.architecture.ktx.StoreCreateLazy
import com.ke.live.livehouse.R
import com.ke.live.livehouse.fragment.fragment.base.GuideBaseFragment
import com.ke.live.presenter.bean.component.ComponentHolderInfo
import com.ke.live.presenter.store.CommonGlobalStore

class HolderDFragment : GuideBaseFragment() {

    private val commGlobalStoreLazy = StoreCreateLazy(CommonGlobalStore::class.java)
    /**
     * Every visibility change reads the store through this getter, which returns
     * commGlobalStoreLazy.value.
     */
    private val commGlobalStore: CommonGlobalStore
        get() = commGlobalStoreLazy.value

    private var holderInfo: ComponentHolderInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_three_holder, container, false)
    }

    fun setComponentInfo(navTab: String, componentType: Int?, subHouseBizType: Int?) {
        holderInfo = ComponentHolderInfo(navTab, componentType, subHouseBizType)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // postValue delivers the pair later, but the Pair is built now with the current holderInfo
        // reference, so a later setComponentInfo call does not change a pair that has already been
        // posted.
        commGlobalStore.holderFragmentVisiableLV.postValue(Pair(holderInfo, visible))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
