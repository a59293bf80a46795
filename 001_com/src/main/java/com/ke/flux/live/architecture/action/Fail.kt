/*
 * Failed async state; unlike the base class, pageNum has no default and the Throwable is required.
 */
package com.ke.flux.live.architecture.action

class Fail<M>(
    metadata: M? = null,
    pageNum: Int,
    val e: Throwable
) : ActionAsync<M>(metadata, pageNum)
