/*
 * Pairs one LiveDataBus key with one observer, so a single boolean call attaches or detaches that
 * observer.
 */
package com.ke.live.livehouse.manager

import androidx.lifecycle.Observer
import com.ke.libsupport.tools.bus.LiveDataBus

class PairObserver<T>(val key:String , val observer: Observer<T>) {
    fun observer(isObserver: Boolean) {
        if (isObserver) {
            // observeForever has no lifecycle owner, so only observer(false) detaches it.
            LiveDataBus.get(key).observeForever(observer)
        }else {
            LiveDataBus.get(key).removeObserver(observer)
        }
    }
}
