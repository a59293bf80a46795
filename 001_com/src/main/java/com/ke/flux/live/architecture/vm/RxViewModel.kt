/*
 * Collects Rx subscriptions made through these extension helpers, or registered via autoDispose,
 * into one CompositeDisposable that is cleared when the view model is cleared.
 */
package com.ke.flux.live.architecture.vm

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

    public override fun onCleared() {
        // clear keeps the container reusable, so later subscriptions still register.
        disposes.clear()
    }

    fun clear() {
        onCleared()
    }
}
