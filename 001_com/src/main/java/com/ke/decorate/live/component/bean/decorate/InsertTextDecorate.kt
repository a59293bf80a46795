/*
 * Adds text to the wrapped message's rendered text, either at a given offset or at the end.
 */
package com.ke.decorate.live.component.bean.decorate

import android.text.SpannableStringBuilder

import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.DecorateMessage

/**
 * 在指定位置插入文字，index 小于 0 时追加到末尾
 */
class InsertTextDecorate(baseMessage: BaseMessage,
                         var text:String?,
                         var index:Int = 0):DecorateMessage(baseMessage){

    override fun getSpan(): SpannableStringBuilder {
        val spannableStringBuilder = baseMessage.getSpan()
        // A negative index appends, so -1 means the end, and an index beyond the text length makes
        // insert throw.
        if (index >= 0) {
            spannableStringBuilder.insert(index,text)
        } else {
            spannableStringBuilder.append(text)
        }
        return spannableStringBuilder
    }
}
