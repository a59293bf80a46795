/*
 * Sealed base of the async states, each optionally carrying metadata.
 */
package com.ke.live.architecture.action

sealed class ActionAsync<out M>(val metadata: M? = null)
