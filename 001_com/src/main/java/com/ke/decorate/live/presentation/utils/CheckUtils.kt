/*
 * Tells a single callback whether a possibly null LiveData already holds a value; a null LiveData
 * and a null value both report false with no cache.
 */
package com.ke.decorate.live.presentation.utils

import androidx.lifecycle.LiveData

class CheckUtils<T>(val data: LiveData<T>?) {

    fun checkCacheData(callback: ((hasCache: Boolean, cache: T?) -> Unit)) {
        data?.value?.let {
            callback.invoke(true, data.value)
        } ?: run {
            callback.invoke(false, null)
        }
    }
}
