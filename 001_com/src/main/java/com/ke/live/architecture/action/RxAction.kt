/*
 * Action backed by an Rx Observable. execute subscribes on the subscribe scheduler and hands the
 * action to its dispatcher at each step: Loading first, then Success for every value or Fail on
 * error; actionAsync holds the latest state. The GlobalDispatcher refuses the main thread, so
 * global actions are handed over on the worker thread; any other dispatcher gets them on the
 * observe scheduler. With a de-duper, a still running action with the same token is disposed
 * when this one starts.
 */
package com.ke.live.architecture.action

import com.ke.live.architecture.arch.GlobalDispatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class RxAction<M, R>(
    type: Int,
    token: String?,
    metadata: M?,
    dispatcher: ((Action<*, *>) -> Unit)?,
    deDuper: RxActionDeDuper?,
    private val source: Observable<R>?,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : Action<M, R>(type, token, metadata, dispatcher, deDuper) {

    @Volatile
    var actionAsync: ActionAsync<M> = Uninitialized(metadata)
        private set

    var disposable: Disposable? = null
        private set

    override fun execute(): RxAction<M, R> {
        val src = source ?: return this
        val rxDeDuper = deDuper as? RxActionDeDuper
        val key = token
        if (rxDeDuper != null && !key.isNullOrEmpty()) {
            val running = rxDeDuper.queryAction(key)
            if (running != null && running !== this) {
                running.disposable?.dispose()
                rxDeDuper.removeAction(running)
            }
            rxDeDuper.addAction(this)
        }
        val deliverOn = if (dispatcher === GlobalDispatcher) subscribeScheduler else observeScheduler
        // Loading is handed over like the values, ahead of them: the GlobalDispatcher refuses the main thread.
        disposable = src
            .map<ActionAsync<M>> { Success(metadata, it) }
            .startWith(Loading(metadata))
            .subscribeOn(subscribeScheduler)
            .observeOn(deliverOn)
            .subscribe({
                post(it)
            }, {
                post(Fail(metadata, it))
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
