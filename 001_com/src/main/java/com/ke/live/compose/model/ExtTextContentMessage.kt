/*
 * Builds a chat message that adds action text, a key, a city id and a sendBarrage value to another
 * message's identity. create copies the sender id and info, message id, payload, recipients and
 * room from the given message onto a new instance. extClick starts as null and must be set by the
 * caller.
 */
package com.ke.live.compose.model

import com.ke.live.controller.im.entity.Message

class ExtTextContentMessage(
    val actionText: String,
    val key: String,
    val cityId: Int,
    val sendBarrage: Int
) : Message() {
    var extClick: ExtClick? = null

    companion object {
        @JvmStatic
        fun create(message: Message, key: String, actionText: String, cityId: Int, sendBarrage: Int): ExtTextContentMessage {
            val consiscontent = ExtTextContentMessage(actionText, key, cityId, sendBarrage)
            consiscontent.fromUserId = message.fromUserId;
            consiscontent.fromUserInfo = message.fromUserInfo
            consiscontent.msgId = message.msgId
            consiscontent.payload = message.payload
            consiscontent.toUserIds = message.toUserIds
            consiscontent.roomId = message.roomId
            return consiscontent;
        }
    }
}
