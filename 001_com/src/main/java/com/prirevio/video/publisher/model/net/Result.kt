/*
 * Generic response envelope holding an error number, a message and an optional payload; errno is 0
 * unless a constructor sets it.
 */
package com.prirevio.video.publisher.model.net

import java.io.Serializable

class Result<T> : Serializable {
    var errno = 0
    var errmsg: String? = null
    var data: T? = null

    constructor()

    constructor(errno: Int, error: String?) {
        this.errno = errno
        errmsg = error
    }

    constructor(errno: Int, error: String?, data: T) {
        this.errno = errno
        errmsg = error
        this.data = data
    }

    /**
     * Prints only errno and errmsg, never data.
     */
    override fun toString(): String {
        return "Result{" +
                "errno=" + errno +
                ", error='" + errmsg + '\'' +
                '}'
    }
}
