/*
 * Pairs an optional payload with the page number it was loaded for.
 */
package com.ke.flux.live.architecture.loadmore

import com.meituan.robust.ChangeQuickRedirect

class PagingMetadata<T>(val data: T?, val page: Int) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
