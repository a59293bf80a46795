/*
 * Declares a callback that takes a Message and returns a Message in reply.
 */
package com.prirevio.process.callback

import android.os.Message

interface CommonDataCallback {
    fun getData(msg: Message): Message
}
