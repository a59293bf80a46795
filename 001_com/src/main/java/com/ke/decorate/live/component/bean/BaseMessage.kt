/*
 * Defines the message contract of an optional id plus styled text.
 */
package com.ke.decorate.live.component.bean

import android.text.SpannableStringBuilder

/**
 * 消息基础类
 */
interface BaseMessage {
    fun getMsgId(): Long?
    fun getSpan():SpannableStringBuilder

}
