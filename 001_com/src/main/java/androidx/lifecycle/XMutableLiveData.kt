/*
 * Applies the same non-null filtering as NMutableLiveData to a MutableLiveData<T?>, whose stored
 * value may legally be null; observe forwards only non-null values and logs null ones.
 */
package androidx.lifecycle

import android.util.Log

class XMutableLiveData<T>(): MutableLiveData<T>() {
    /**
     * Maps each observer passed to observeForever to its wrapper, and is cleared per observer by
     * removeObserver.
     */
    private val observerMap = mutableMapOf<Observer<in T>, Observer<in T>>()
    override fun postValue(value: T?) {
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            if (it != null) {
                observer.onChanged(it)
            } else {
                // This logs under the NMutableLiveData tag, so log filters for either class catch
                // it.
                Log.e("NMutableLiveData", "observer null data")
            }
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        val observers: Observer<T> = Observer {
            if (it != null) {
                observer.onChanged(it)
            }
        }
        this.observerMap[observer] = observers
        super.observeForever(observers)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // super.removeObserver runs whether or not observerMap holds the observer; only a map hit
        // also removes the entry.
        this.observerMap[observer]?.also {
            super.removeObserver(it)
            observerMap.remove(observer)
        } ?: super.removeObserver(observer)
    }
}
