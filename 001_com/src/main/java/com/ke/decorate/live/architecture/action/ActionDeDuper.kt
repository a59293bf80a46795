/*
 * Contract for tracking actions: add, remove, check presence, and look up by token.
 */
package com.ke.decorate.live.architecture.action

interface ActionDeDuper {
    fun addAction(action: Action<*, *>)
    fun removeAction(action: Action<*, *>)
    fun queryAction(token: String): Action<*, *>?
    fun hasAction(action: Action<*, *>): Boolean
}
