/*
 * Inserts a label into the wrapped message's text and styles it as a colored badge: a foreground
 * color plus a RoundedBackgroundSpan that uses the same color, text size, padding and drawable.
 */
package com.ke.decorate.live.component.bean.decorate

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.ke.decorate.live.component.R
import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.DecorateMessage
import com.ke.decorate.live.component.widget.RoundedBackgroundSpan

/**
 * 在指定位置插入带背景的文字，index 为 -1 时插入到末尾
 */
class DrawableDecorate(baseMessage: BaseMessage,
                       var index: Int = 0,
                       var text: String,
                       var textSize: Int,
                       var paddingX: Int,
                       var spanColor: String,
                       var bgDrawable: Drawable?):DecorateMessage(baseMessage){

    override fun getSpan(): SpannableStringBuilder {
        val spannableStringBuilder = baseMessage.getSpan()
        // -1 is replaced in the field itself, so later calls reuse that offset; inner text of
        // length 5 sets index to 5.
        if(index == -1){
            index = spannableStringBuilder.length
        }
        spannableStringBuilder.insert(index,text)
        // Both spans cover only the inserted range, from index to index + text.length, and
        // parseColor throws if spanColor is not a valid color.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor(spanColor)), index, index+text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(RoundedBackgroundSpan(R.color.transparent, Color.parseColor(spanColor),textSize,bgDrawable,paddingX), index, index+text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }
}
