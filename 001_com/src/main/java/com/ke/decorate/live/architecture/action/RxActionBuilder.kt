/*
 * Holds the mutable settings for one Rx action: an Observable or Single source, its identity and
 * paging fields, a dispatcher, and the subscribe and observe schedulers.
 */
package com.ke.decorate.live.architecture.action

import com.ke.decorate.live.architecture.arch.GlobalDispatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxActionBuilder<M, R> {
    var observable: Observable<R>? = null
    var single: Single<R>? = null

    var type: Int = -1

    var metadata: M? = null
    var hasDeDuper = true
    var pageNum = 1
    var deDuper: RxActionDeDuper? = null
    var token: String? = null
    /**
     * Defaults to GlobalDispatcher; nullable, so it can be cleared.
     */
    var dispatcher: ((Action<*, *>) -> Unit)? = GlobalDispatcher

    /**
     * Defaults send subscription to the io pool and delivery to the Android main thread.
     */
    var subscribeScheduler: Scheduler = Schedulers.io()

    var observeScheduler: Scheduler = AndroidSchedulers.mainThread()
}
