/*
 * Action backed by an Rx source (an Observable or a Single). execute subscribes to the source on the
 * subscribe scheduler and hands the action to its dispatcher at each step: first with a Loading state,
 * then with Success for every value or Fail on error; actionAsync holds the latest state. Actions
 * for the GlobalDispatcher are handed over on the worker thread, since it refuses the main thread;
 * any other dispatcher gets them on the observe scheduler. With a deDuper, a still running action
 * with the same token is disposed when this one starts.
 */
package com.ke.flux.live.architecture.action

import com.ke.flux.live.architecture.arch.GlobalDispatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class RxAction<M, R>(
    type: Int,
    token: String?,
    pageNum: Int,
    metadata: M?,
    dispatcher: ((Action<*, *>) -> Unit)?,
    deDuper: RxActionDeDuper?,
    private val source: Observable<R>?,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : Action<M, R>(type, token, pageNum, metadata, dispatcher, deDuper) {

    @Volatile
    var actionAsync: ActionAsync<M> = Uninitialized()
        private set

    var disposable: Disposable? = null
        private set

    override fun execute(): RxAction<M, R> {
        val src = source ?: return this
        val rxDeDuper = deDuper as? RxActionDeDuper
        if (rxDeDuper != null && !token.isNullOrEmpty()) {
            val running = rxDeDuper.queryAction(token)
            if (running != null && running !== this) {
                running.disposable?.dispose()
                rxDeDuper.removeAction(running)
            }
            rxDeDuper.addAction(this)
        }
        val deliverOn = if (dispatcher === GlobalDispatcher) subscribeScheduler else observeScheduler
        disposable = src
            .subscribeOn(subscribeScheduler)
            .map<ActionAsync<M>> { Success(metadata, pageNum, it) }
            .startWith(Loading(metadata, pageNum))
            .observeOn(deliverOn)
            .subscribe({
                post(it)
            }, {
                post(Fail(metadata, pageNum, it))
                finish(rxDeDuper)
            }, {
                finish(rxDeDuper)
            })
        return this
    }

    private fun post(async: ActionAsync<M>) {
        actionAsync = async
        dispatcher?.invoke(this)
    }

    private fun finish(rxDeDuper: RxActionDeDuper?) {
        val key = token ?: return
        if (rxDeDuper?.queryAction(key) === this) rxDeDuper.removeAction(this)
    }
}
