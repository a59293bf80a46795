/*
 * Base for wrappers that each assemble their decorated BaseMessage on demand through buildMessage.
 */
package com.ke.decorate.live.component.bean.decorate.wraper.base

import com.ke.decorate.live.component.bean.BaseMessage

abstract class BaseDecorateMessage {

    abstract fun buildMessage(): BaseMessage
}
