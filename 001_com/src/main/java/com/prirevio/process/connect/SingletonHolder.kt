/*
 * Builds one instance lazily from a creator function and an argument, then returns that same
 * instance on every later call. getInstance throws if init has not run yet, while getInstance2
 * returns null instead.
 */
package com.prirevio.process.connect

/**
 * A Holder class that creates instances through creator and returns them when exists.
 * @T is the type used to construct or obtain an instance
 * @A is the type of the argument that would be passed to creator
 *
 * Example:
 *
 * class MyClient private constructor(
 *   private val appContext: Context,
 *   private val host: String) {
 *   companion object: SingletonHolder<MyClient, BaseConnManager>(::MyClient)
 * }
 *
 * val manager: BaseConnManager = BaseConnManager(...)
 * val m1 = MyClient.init(manager) // Constructs an instance, as it is null.
 * val m2 = MyClient.init(manager) // Returns pre-existing instance.
 *      or
 * val m3 = MyClient.getInstance() // Returns pre-existing instance.
 * ...
 */
open class SingletonHolder<out T : Any, in A>(private val creator: (A) -> T) {
    /**
     * Volatile, so the unlocked read in init sees an instance that another thread has published.
     */
    @Volatile
    private var instance: T? = null

    // Instance created via init or null if not yet created
    fun getInstance2(): T? = instance

    // Instance created via init
    fun getInstance(): T = instance!!

    // If already created, return, otherwise update instance with creator
    fun init(arg: A): T {
        // Fast path without locking once the instance exists; the argument is then ignored.
        val i = instance
        if (i != null)
            return i
        // Checks again under the lock, so two threads that race here run creator at most once.
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }

}
