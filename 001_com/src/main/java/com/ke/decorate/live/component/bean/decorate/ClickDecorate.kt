/*
 * Wraps a message and makes a character range clickable by attaching MessageClickableSpan to the
 * wrapped message's text. Decorators nest, so getSpan builds the inner text first and then adds
 * this span on top.
 */
package com.ke.decorate.live.component.bean.decorate

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.DecorateMessage
import com.ke.decorate.live.component.widget.MessageClickableSpan
import com.ke.decorate.live.component.widget.MessageClickableSpanListener

/**
 * 为消息指定区间添加可点击样式
 */
class ClickDecorate(baseMessage: BaseMessage,
                    var startIndex: Int = 0,
                    var endIndex: Int = 0,
                    var spanColor: String? = null,
                    var ext: Any? = null,
                    var clickableSpanListener: MessageClickableSpanListener? = null):DecorateMessage(baseMessage){

    override fun getSpan(): SpannableStringBuilder {
        val spannableStringBuilder = baseMessage.getSpan()
        // The span receives the inner message, not this decorator, and the indices must lie within
        // the wrapped text or setSpan throws.
        spannableStringBuilder.setSpan(MessageClickableSpan(baseMessage, spanColor, clickableSpanListener), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
