/*
 * Colors a character range of the wrapped message's text by layering a ForegroundColorSpan onto
 * the builder that the inner message returns.
 */
package com.ke.decorate.live.component.bean.decorate

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.DecorateMessage

/**
 * 为消息指定区间设置文字颜色
 */
class FGColorDecorate(baseMessage: BaseMessage,
                      var startIndex: Int = 0,
                      var endIndex: Int = 0,
                      var spanColor: String? = null):DecorateMessage(baseMessage){

    override fun getSpan(): SpannableStringBuilder {
        val spannableStringBuilder = baseMessage.getSpan()
        // INCLUSIVE_EXCLUSIVE lets text inserted at startIndex pick up the color, and an
        // unparseable spanColor makes parseColor throw.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(spanColor)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
