/*
 * Base for decorators that wrap another message and forward its id.
 */
package com.ke.decorate.live.component.bean

/**
 * 装饰消息基础类
 */
abstract class DecorateMessage(var baseMessage: BaseMessage) :BaseMessage{
    override fun getMsgId(): Long?{
        return baseMessage.getMsgId()
    }
}
