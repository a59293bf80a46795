/*
 * Marks a LiveData field of a store whose value is dropped when the store cleans its LiveData.
 */
package com.ke.decorate.live.presentation.store.base

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class CleanLiveData
