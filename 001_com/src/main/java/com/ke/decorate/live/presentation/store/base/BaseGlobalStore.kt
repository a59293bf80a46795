/*
 * Adds to RxGlobalStore a way to clear its LiveData, handing this store, the CleanLiveData type
 * and an optional lifecycle owner to CleanLiveDataUtils.
 */
package com.ke.decorate.live.presentation.store.base

import androidx.lifecycle.LifecycleOwner
import com.ke.decorate.live.architecture.store.RxGlobalStore

open class BaseGlobalStore : RxGlobalStore() {

    fun cleanLiveData(lifecycleOwner: LifecycleOwner?) {
        CleanLiveDataUtils.excuteCleanLiveData(this, CleanLiveData::class.java, lifecycleOwner)
    }
}
