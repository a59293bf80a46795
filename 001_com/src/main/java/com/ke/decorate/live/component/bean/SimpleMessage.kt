/*
 * The innermost message, holding an optional id plus text that is returned as a new builder on
 * each call.
 */
package com.ke.decorate.live.component.bean

import android.text.SpannableStringBuilder

open class SimpleMessage(private val msgId: Long? = null, var content: String?):BaseMessage{
    override fun getMsgId(): Long? {
        return msgId
    }

    override fun getSpan(): SpannableStringBuilder {
        return SpannableStringBuilder(content)
    }
}
