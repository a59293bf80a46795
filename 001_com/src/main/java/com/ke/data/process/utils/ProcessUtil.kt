/*
 * Wraps an int key and a Bundle in a pooled Message, with the key as what and the bundle as data,
 * for cross-process delivery.
 */
package com.ke.data.process.utils

import android.os.Bundle
import android.os.Message

object ProcessUtil {

    /**
     * 包装bundle跨进程信息
     * @param msgKey
     * @param msgValue
     * @return Message
     */
    fun generateBundleProcessMsg(msgKey: Int, msgValue: Bundle): Message {
        val message = Message.obtain()
        message.what = msgKey
        message.data = msgValue
        return message
    }
}
