/*
 * Async failure state holding the thrown error, metadata and page number.
 */
package com.ke.decorate.live.architecture.action

class Fail<M>(metadata: M? = null, pageNum: Int, val e: Throwable) : ActionAsync<M>(metadata, pageNum)
