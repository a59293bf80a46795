/*
 * Marks a LiveData field of a store that CleanLiveDataUtils empties when the store is cleaned.
 */
package com.ke.live.aopmodule.annotations.clean

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class CleanLiveData
