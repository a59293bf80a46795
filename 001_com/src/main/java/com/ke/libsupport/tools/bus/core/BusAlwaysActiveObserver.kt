/*
 * Wraps an observer for a BusLiveData with no lifecycle owner, adding nothing beyond
 * BaseBusObserverWrapper.
 */
package com.ke.libsupport.tools.bus.core

import androidx.lifecycle.BusLiveData
import androidx.lifecycle.Observer

internal class BusAlwaysActiveObserver<T>(
    private val mObserver: Observer<in T>,
    private val mBusLiveData: BusLiveData<T>
) :
    BaseBusObserverWrapper<T>(mObserver, mBusLiveData)
