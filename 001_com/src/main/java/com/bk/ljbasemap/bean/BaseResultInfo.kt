/*
 * Generic response envelope: errno and errmsg carry the status, and data holds the payload of type
 * T, which stays null until set.
 */
package com.bk.ljbasemap.bean

import java.io.Serializable

open class BaseResultInfo<T>: Serializable {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    var errno = 0
    var errmsg: String? = null
    var data: T? = null
}
