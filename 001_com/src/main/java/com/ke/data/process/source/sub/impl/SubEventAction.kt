/*
 * Base action handler that ignores every action and returns null; subclasses override it to handle
 * chosen ids.
 */
package com.ke.data.process.source.sub.impl

import com.ke.data.process.source.sub.ISubEventAction

abstract class SubEventAction : ISubEventAction {
    override fun doCustomAction(msgId: Int, param: String?): String? {
        return null
    }
}
