/*
 * Carries a live subject title as a message. create only sets the title, so inherited Message
 * fields keep their defaults.
 */
package com.ke.live.compose.model

import com.ke.live.controller.im.entity.Message

class LiveSubjectMessage(
    val title: String
) : Message() {

    companion object {
        @JvmStatic
        fun create(title: String): LiveSubjectMessage {
            return LiveSubjectMessage(title)
        }
    }
}
