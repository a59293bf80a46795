/*
 * Async success state carrying the result data, metadata and page number.
 */
package com.ke.decorate.live.architecture.action

class Success<M, R>(metadata: M? = null, pageNum: Int, val data: R) : ActionAsync<M>(metadata, pageNum)
