/*
 * Generic serializable envelope wrapping a server payload with its code, message and version.
 */
package com.ke.shadow.common.http.bean

import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

class HttpResponse<T> : Serializable {
    /**
     * data : 返回数据
     * <p>
     * error_code : response code ，0 为无数据，200代表数据正常。
     * <p>
     * error_msg : 错误提示
     * <p>
     * version : 版本号
     */
    var data: T? = null
    /**
     * Defaults to 0, the no-data code in HttpResponseCode, until parsing sets it.
     */
    var error_code: Int = 0
    var error_msg: String? = null
    var version: Long? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
