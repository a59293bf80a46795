/*
 * A chat line of the decoration live room. The colour that chat text is drawn in is shared by all
 * lines (getCurrChatMsgColor), a "#RRGGBB" string as the colour decorators expect.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MessageSimpleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {
        private var currChatMsgColor = "#FFFFFF"

        @JvmStatic
        fun getCurrChatMsgColor(): String = currChatMsgColor

        @JvmStatic
        fun setCurrChatMsgColor(color: String) {
            currChatMsgColor = color
        }
    }
}
