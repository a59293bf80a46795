/*
 * Reports each preload task, by ID and URL, finishing or failing with a code and message.
 */
package com.prirevio.player.listener

interface BKPreloadListener {
    fun onComplete(taskID: Int, url: String?)
    fun onError(taskID: Int, url: String?, code: Int, msg: String?)
}
