/*
 * Wraps MutableLiveData so that observers attached through observe receive only non-null values,
 * while null values are logged as errors instead of delivered. observeForever records a wrapper
 * for each observer in observerMap, and removeObserver checks that map to drop the entry.
 */
package androidx.lifecycle

import android.util.Log

class NMutableLiveData<T>(): MutableLiveData<T>() {
    /**
     * Keyed by the caller's own observer; observeForever adds entries and removeObserver removes
     * them.
     */
    private val observerMap = mutableMapOf<Observer<in T>, Observer<in T>>()
    override fun postValue(value: T) {
        super.postValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // A null value, for example one set with setValue(null), is logged under the
            // NMutableLiveData tag and never reaches observer.
            if (it != null) {
                observer.onChanged(it)
            } else {
                Log.e("NMutableLiveData", "observer null data")
            }
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        val observers = object : Observer<T> {
            override fun onChanged(value: T) {
                if (value != null) {
                    observer.onChanged(value)
                }
            }
        }
        this.observerMap[observer] = observers
        super.observeForever(observers)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // A map hit calls super.removeObserver with the stored wrapper and deletes its entry;
        // otherwise the observer as given is removed.
        this.observerMap[observer]?.also {
            super.removeObserver(it)
            observerMap.remove(observer)
        } ?: super.removeObserver(observer)
    }
}
