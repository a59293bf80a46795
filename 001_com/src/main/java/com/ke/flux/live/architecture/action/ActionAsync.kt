/*
 * Sealed base for async request states such as Loading and Fail, each carrying metadata and a
 * mutable pageNum.
 */
package com.ke.flux.live.architecture.action

sealed class ActionAsync<M>(
    val metadata: M? = null,
    var pageNum: Int = 1
)
