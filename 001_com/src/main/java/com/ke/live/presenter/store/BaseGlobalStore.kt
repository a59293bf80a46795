/*
 * Gives global stores built on RxGlobalStore one shared call for resetting their LiveData members.
 */
package com.ke.live.presenter.store

import com.ke.live.aopmodule.annotations.clean.CleanLiveData
import com.ke.live.aopmodule.utils.CleanLiveDataUtils
import com.ke.live.architecture.store.RxGlobalStore

open class BaseGlobalStore : RxGlobalStore() {

    /**
     * 需要保存livedata数据类型，用此注解标识位置
     * @see  CleanLiveData
     */
    fun cleanLiveData() {
        // Passes this instance together with the annotation class, so the utility acts on the
        // members that carry that annotation.
        CleanLiveDataUtils.excuteCleanLiveData(this, CleanLiveData::class.java)
    }
}
