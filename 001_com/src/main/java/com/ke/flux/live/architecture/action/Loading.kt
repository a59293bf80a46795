/*
 * Async loading state carrying metadata and page number, both passed explicitly.
 */
package com.ke.flux.live.architecture.action

class Loading<M>(metadata: M?, pageNum: Int) : ActionAsync<M>(metadata, pageNum)
