/*
 * Failed async state that holds the throwable plus optional metadata.
 */
package com.ke.live.architecture.action

import com.meituan.robust.ChangeQuickRedirect

class Fail<out M>(metadata: M? = null, val e: Throwable) : ActionAsync<M>(metadata) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
