/*
 * Collects the RxJava subscriptions made through its extension helpers into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared or when clear() is called
 * by hand.
 */
package com.ke.decorate.live.architecture.vm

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
     * CompositeDisposable.clear() disposes the tracked subscriptions but leaves the composite
     * reusable, so later additions are still tracked.
     */
    public override fun onCleared() {
        disposes.clear()
    }

    fun clear() {
        onCleared()
    }
}
