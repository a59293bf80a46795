/*
 * Attaches an image span from SpannableHelper over a character range of the wrapped message's
 * text, built on top of the inner message's builder.
 */
package com.ke.decorate.live.component.bean.decorate

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.DecorateMessage
import com.ke.decorate.live.component.helper.SpannableHelper

/**
 * 将消息指定区间替换为图片
 */
class ImageDecorate(baseMessage: BaseMessage,
                    var bgDrawable: Drawable?,
                    var startIndex: Int = 0,
                    var endIndex: Int = 0):DecorateMessage(baseMessage){

    override fun getSpan(): SpannableStringBuilder {
        val spannableStringBuilder = baseMessage.getSpan()
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either boundary outside the span, and
        // the default range of 0 to 0 covers no characters.
        spannableStringBuilder.setSpan(SpannableHelper.generateImageSpan(bgDrawable), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
