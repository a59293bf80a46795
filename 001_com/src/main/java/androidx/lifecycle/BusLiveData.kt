/*
 * One channel of the LiveDataBus, under its key. An observer only hears values set after it began
 * to observe (what was set before is not replayed to it). Each observer is wrapped once: bound to
 * its owner's lifecycle (removed at ON_DESTROY) or always active (removed by removeObserver). When
 * the last observer goes, the channel leaves the bus.
 */
package androidx.lifecycle

import com.ke.libsupport.tools.bus.core.BusAlwaysActiveObserver
import com.ke.libsupport.tools.bus.core.BusLifecycleObserver
import com.ke.libsupport.tools.bus.core.LiveDataBusCore

class BusLiveData<T>(val key: String) : MutableLiveData<T>() {

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    /**
     * How many values have been set on this channel (LiveData's own count).
     */
    internal val busVersion: Int
        get() = version

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (wrappers.containsKey(observer)) {
            return
        }
        val wrapper = BusLifecycleObserver(observer, owner, this)
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
        owner.lifecycle.addObserver(wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        if (wrappers.containsKey(observer)) {
            return
        }
        val wrapper = BusAlwaysActiveObserver(observer, this)
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
        if (!hasObservers()) {
            LiveDataBusCore.instance.mBusMap.remove(key)
        }
    }
}
