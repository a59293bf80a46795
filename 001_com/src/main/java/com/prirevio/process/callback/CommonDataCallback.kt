/*
 * Declares a callback that takes a Message and returns a Message in reply.
 */
package com.prirevio.process.callback

import android.os.Message

fun interface CommonDataCallback {
    fun getData(msg: Message): Message
}
