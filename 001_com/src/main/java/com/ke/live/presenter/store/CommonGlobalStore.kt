/*
 * Store shared by the live-house screens: which placeholder component is shown or hidden
 * (holderFragmentVisiableLV, the holder's component info and whether it is visible).
 */
package com.ke.live.presenter.store

import androidx.lifecycle.MutableLiveData
import com.ke.live.presenter.bean.component.ComponentHolderInfo

class CommonGlobalStore : BaseGlobalStore() {
    val holderFragmentVisiableLV: MutableLiveData<Pair<ComponentHolderInfo?, Boolean>> = MutableLiveData()
}
