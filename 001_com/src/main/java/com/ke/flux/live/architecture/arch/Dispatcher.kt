/*
 * Describes anything that accepts one action and returns nothing.
 */
package com.ke.flux.live.architecture.arch

import com.ke.flux.live.architecture.action.Action

typealias Dispatcher = (Action<*, *>) -> Unit
