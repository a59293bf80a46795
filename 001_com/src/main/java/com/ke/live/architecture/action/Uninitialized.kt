/*
 * Async state of an action that has not started yet.
 */
package com.ke.live.architecture.action

class Uninitialized<out M>(metadata: M? = null) : ActionAsync<M>(metadata)
