/*
 * Wraps a plain text message so that its whole content is drawn in the current chat message color,
 * building a fresh decorated message on each buildMessage call.
 */
package com.ke.decorate.live.component.bean.decorate.wraper

import com.ke.decorate.live.component.bean.BaseMessage
import com.ke.decorate.live.component.bean.SimpleMessage
import com.ke.decorate.live.component.bean.decorate.FGColorDecorate
import com.ke.decorate.live.component.bean.decorate.wraper.base.BaseDecorateMessage
import com.ke.decorate.live.component.widget.MessageSimpleLayout

class CommonTipsMessage(var msgId: Long?, var content: String) : BaseDecorateMessage() {

    override fun buildMessage(): BaseMessage {
        // The range 0 to content.length covers every character; for example "hi" is colored from
        // index 0 up to 2.
        return FGColorDecorate(
            SimpleMessage(msgId, content), 0, content.length,
            MessageSimpleLayout.getCurrChatMsgColor())
    }
}
