/*
 * Sealed base for async states; Loading, Success and Fail carry metadata and page.
 */
package com.ke.decorate.live.architecture.action

sealed class ActionAsync<M>(val metadata: M? = null, var pageNum: Int = 1)
