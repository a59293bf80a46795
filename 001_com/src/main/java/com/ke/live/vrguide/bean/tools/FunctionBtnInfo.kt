/*
 * Holds icon and text resource ids; isSupport defaults to true.
 */
package com.ke.live.vrguide.bean.tools

class FunctionBtnInfo {
    var btnIconRes: Int? = null
    var normalTextRes: Int? = null
    var selectedTextRes: Int? = null
    var isSupport: Boolean = true
}
