/*
 * Holds the outer envelope of a network response: an error number, an error message and a typed
 * payload. All three stay settable after construction, and the class is Serializable.
 */
package com.android.ke.paint.bean

import java.io.Serializable

/**
 * 网络请求接口响应的最外层结构包装bean
 */
class NetResult<T> : Serializable {

    var errno: Int = 0

    var error: String? = null

    var data: T? = null

    constructor()

    constructor(errno: Int, error: String?) {
        this.errno = errno
        this.error = error
    }

    constructor(errno: Int, error: String?, data: T?) {
        this.errno = errno
        this.error = error
        this.data = data
    }

    /**
     * Only errno and error are printed, and the data payload is left out.
     */
    override fun toString(): String {
        return "Result{" +
                "errno=" + errno +
                ", error='" + error + '\''.toString() +
                '}'.toString()
    }
}
