/*
 * A ViewModel base that gathers RxJava subscriptions made through its extension helpers into one
 * CompositeDisposable, so all of them are disposed when the ViewModel is cleared.
 */
package com.ke.live.architecture.vm

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class RxViewModel : ViewModel() {
    private val disposes = CompositeDisposable()

    fun Disposable.autoDispose() {
        disposes.add(this)
    }

    fun <T> Observable<T>.observe(consumer: Consumer<in T>) {
        disposes.add(subscribe(consumer))
    }

    fun <T> Single<T>.observe(consumer: Consumer<in T>) {
        disposes.add(subscribe(consumer))
    }

    /**
     * CompositeDisposable.clear disposes every held subscription but leaves the container usable,
     * so subscriptions made after clear() are still tracked.
     */
    public override fun onCleared() = disposes.clear()

    fun clear() = onCleared()
}
