/*
 * Holds store-wide LiveData for control messages, a selected picture and a rotation-recovery
 * action. On release it clears that LiveData, using the host activity as lifecycle owner.
 */
package com.ke.decorate.live.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.NMutableLiveData
import com.ke.decorate.live.bean.DecorateControlMessage
import com.ke.decorate.live.presentation.store.base.BaseGlobalStore
import com.ke.decorate.live.utils.DecoreateGlobalParameter

class CommonGlobalStore : BaseGlobalStore() {
    val controlLiveData: NMutableLiveData<DecorateControlMessage> = NMutableLiveData()

    val selectedPicLV = MutableLiveData<String>()

    /**
     * Assigning a new instance replaces the whole LiveData. Observers registered on the old one
     * stop receiving values.
     */
    var recorverActionByRotateScreen: NMutableLiveData<Int> = NMutableLiveData()
        set(value) {
            field = value
        }

    override fun onRelease() {
        // The parent release runs before the LiveData cleanup.
        super.onRelease()
        cleanLiveData(DecoreateGlobalParameter.hostActivity)
    }
}
