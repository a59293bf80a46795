/*
 * Base of dispatched actions: it carries a type, an optional token, metadata, dispatcher and
 * de-duper, and subclasses implement execute.
 */
package com.ke.live.architecture.action

import kotlin.Unit

/**
 * Action 载体类 成功数据用具体数据 失败数据用 Fail 包装 请求中 Loading
 */
abstract class Action<M, R>
constructor(val type: Int,
            val token: String? = null,
            val metadata: M? = null,
            val dispatcher: ((Action<*, *>) -> Unit)? = null,
            val deDuper: ActionDeDuper? = null) {

    abstract fun execute(): Action<M, R>
}
