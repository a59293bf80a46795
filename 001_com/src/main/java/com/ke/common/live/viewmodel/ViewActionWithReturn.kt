/*
 * An action a view model asks its view to run, with the value the view hands back; result starts
 * at the default given by the subclass until the view sets it.
 */
package com.ke.common.live.viewmodel

open class ViewActionWithReturn<T>(var result: T)
