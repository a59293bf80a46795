/*
 * Builds a message with body text and button text on top of an existing message's sender, id,
 * payload, recipients and room. The private constructor makes create the only entry point.
 * mineClickCallback stays null until the caller assigns it.
 */
package com.ke.live.compose.model

import com.ke.live.controller.im.entity.Message

class MineMessage private constructor(
    val content: String,
    val btnText: String
) : Message() {

    var mineClickCallback: MineClickCallback? = null

    companion object {
        @JvmStatic
        fun create(message: Message, content: String, btnText: String): MineMessage {
            val mineMessage = MineMessage(content, btnText)
            mineMessage.fromUserId = message.fromUserId;
            mineMessage.fromUserInfo = message.fromUserInfo
            mineMessage.msgId = message.msgId
            mineMessage.payload = message.payload
            mineMessage.toUserIds = message.toUserIds
            mineMessage.roomId = message.roomId
            return mineMessage;
        }
    }
}
