/*
 * Serializable holder for one log entry's display strings, with an optional ValueBean carrying
 * call details.
 */
package com.cydetec.ljlog.logmapping

import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

class KeLogBean : Serializable {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var subType: String? = null
    var keLogLevelColor: String? = null
    var keLogTypeStr: String? = null
    var keLogLeveStr: String? = null
    var value: String? = null
    var keLogDesc: String? = null
    var valueBean: ValueBean? = null


    /**
     * Because it is inner, a ValueBean holds a reference to its enclosing KeLogBean and can only
     * be created from one.
     */
    inner class ValueBean : Serializable {
        var method: String? = null
        var time: String? = null
        var className: String? = null
        var logDesc: String? = null
        var threadName: String? = null
        var params: Any? = null
    }

}
