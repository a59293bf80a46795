/*
 * Contract for running a custom action by message id, returning an optional result.
 */
package com.ke.data.process.source.sub

interface ISubEventAction {

    /**
     * 触发事件
     * @param msgId
     * @param param
     * @return String
     */
    fun doCustomAction(msgId: Int, param: String?): String?
}
