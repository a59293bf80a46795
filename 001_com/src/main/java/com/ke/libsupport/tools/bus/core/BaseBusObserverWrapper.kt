/*
 * Base of the bus's observer wrappers: it remembers how many values the channel had when the
 * observer came, and passes on only values set after that.
 */
package com.ke.libsupport.tools.bus.core

import androidx.lifecycle.BusLiveData
import androidx.lifecycle.Observer

internal open class BaseBusObserverWrapper<T>(
    private val mObserver: Observer<in T>,
    private val mLiveData: BusLiveData<T>
) : Observer<T> {

    private val mStartVersion = mLiveData.busVersion

    override fun onChanged(value: T) {
        if (mLiveData.busVersion > mStartVersion) {
            mObserver.onChanged(value)
        }
    }
}
