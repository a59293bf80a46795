/*
 * Async loading state carrying metadata and the page being loaded.
 */
package com.ke.decorate.live.architecture.action

class Loading<M>(metadata: M?, pageNum: Int) : ActionAsync<M>(metadata, pageNum)
