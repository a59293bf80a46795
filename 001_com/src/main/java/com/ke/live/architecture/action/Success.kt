/*
 * Successful async state that holds the result data R plus optional metadata M.
 */
package com.ke.live.architecture.action

import com.meituan.robust.ChangeQuickRedirect

class Success<M, R>(metadata: M? = null, val data: R) : ActionAsync<M>(metadata) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
