/*
 * Contract for adding, checking, looking up by token and removing actions.
 */
package com.ke.live.architecture.action

interface ActionDeDuper {
    fun addAction(action: Action<*, *>)
    fun hasAction(action: Action<*, *>): Boolean
    fun queryAction(token: String): Action<*, *>?
    fun removeAction(action: Action<*, *>)
}
