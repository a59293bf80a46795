/*
 * Contract for tracking actions so duplicates can be found, with lookup by token as well as add,
 * remove and membership test.
 */
package com.ke.flux.live.architecture.action

interface ActionDeDuper {
    fun queryAction(token: String): Action<*, *>?

    fun addAction(action: Action<*, *>)

    fun removeAction(action: Action<*, *>)

    fun hasAction(action: Action<*, *>): Boolean
}
