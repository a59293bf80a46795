/*
 * Holds UI state shared by live screens: the bullet chat state and whether a watermark is added.
 */
package com.ke.common.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ke.common.live.entity.BulletChatState

open class CommonViewModel : ViewModel() {

    var bulletScreenState = MutableLiveData<BulletChatState>()

    var addWaterMark = MutableLiveData<Boolean>()

    fun isAddWaterMark(): Boolean {
        // An unset or false value counts as no watermark, since only true passes.
        return addWaterMark.value == true
    }

    public override fun onCleared() {
        super.onCleared()
    }
}
