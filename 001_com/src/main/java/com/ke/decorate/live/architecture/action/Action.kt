/*
 * Base for dispatchable actions with a type code, an optional lookup token, a page number,
 * metadata, a dispatcher and a de-duper; subclasses implement execute.
 */
package com.ke.decorate.live.architecture.action

/**
 * 当RxAction需要被准确寻址的时候，token就会发挥作用
 */
abstract class Action<M, R>(val type: Int,
                            val token: String? = null,
                            val pageNum: Int = 1,
                            val metadata: M? = null,
                            val dispatcher: ((Action<*, *>) -> Unit)? = null,
                            val deDuper: ActionDeDuper? = null) {
    abstract fun execute(): Action<M, R>
}
