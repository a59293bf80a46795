/*
 * Builds a chat line from the user name and the content, making the name a colored clickable span
 * that reports the user id to the caller's lambda.
 */
package com.ke.decorate.live.component.bean.decorate.wraper

import android.view.View
import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.SimpleMessage
import com.ke.decorate.live.component.bean.decorate.ClickDecorate
import com.ke.decorate.live.component.bean.decorate.InsertTextDecorate
import com.ke.decorate.live.component.bean.decorate.wraper.base.BaseDecorateMessage
import com.ke.decorate.live.component.widget.MessageClickableSpanListener
import com.ke.decorate.live.component.widget.MessageSimpleLayout

class CommonUserChatMessage(var msgId: Long?, var userId: String?, var userName: String?, var content: String, var isSelfMsg: Boolean = true, var clickListener: (userId: String?) -> Unit) : BaseDecorateMessage() {

    override fun buildMessage(): BaseMessage {
        // The added space keeps the name apart from the message text inside the inserted string.
        val insertTextMsg = InsertTextDecorate(SimpleMessage(msgId, content), userName?.let { "$it " } ?: "")
        // The clickable span runs from 0 over the name's length, so the trailing space is not
        // clickable; "Amy" covers 0 to 3, and a null name gives the empty range 0 to 0.
        return ClickDecorate(insertTextMsg, 0, userName?.length ?: 0,
                             MessageSimpleLayout.getCurrChatMsgColor(),
                             null,
                             object : MessageClickableSpanListener {
                                 override fun onClick(view: View?, message: BaseMessage?) {
                                     // userId is read when the click happens, so the listener gets
                                     // the field's value at that moment, not at build time.
                                     clickListener(userId)
                                 }
                             })
    }
}
