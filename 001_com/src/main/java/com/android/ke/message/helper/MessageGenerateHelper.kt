/*
 * Turns a board message into a Tencent IM message: one custom element whose data is the board's
 * sync data (UTF-8) and whose extension marks it as whiteboard data, the mark the Tencent board
 * uses for its sync messages.
 */
package com.android.ke.message.helper

import com.android.ke.message.model.BKMessage
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage

object MessageGenerateHelper {
    const val BOARD_EXT = "TXWhiteBoardExt"

    fun generateTIMMessage(message: BKMessage?): TIMMessage {
        val timMessage = TIMMessage()
        val data = message?.data ?: return timMessage
        val elem = TIMCustomElem()
        elem.data = data.toByteArray(Charsets.UTF_8)
        elem.ext = BOARD_EXT.toByteArray(Charsets.UTF_8)
        timMessage.addElement(elem)
        return timMessage
    }
}
