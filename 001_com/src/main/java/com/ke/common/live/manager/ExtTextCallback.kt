/*
 * Callback receiving a key, an integer type and a URL for an action.
 */
package com.ke.common.live.manager

interface ExtTextCallback  {

    fun doAction(key: String, type: Int, url: String)

}
