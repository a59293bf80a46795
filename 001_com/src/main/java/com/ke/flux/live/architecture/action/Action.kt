/*
 * Abstract action tagged with an Int type and optional metadata; subclasses define in execute what
 * running it means.
 */
package com.ke.flux.live.architecture.action

abstract class Action<M, R>(
    val type: Int,
    val token: String? = null,
    val pageNum: Int = 1,
    val metadata: M? = null,
    val dispatcher: ((Action<*,*>)->Unit)? = null,
    val deDuper: ActionDeDuper? = null
) {
    abstract fun execute(): Action<M,R>
}
