/*
 * Async state for a request in progress, carrying only optional metadata.
 */
package com.ke.live.architecture.action

class Loading<out M>(metadata: M?) : ActionAsync<M>(metadata)
