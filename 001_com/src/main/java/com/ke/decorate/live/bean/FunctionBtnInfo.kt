/*
 * Holds resource ids for a function button's icon and texts, plus a support flag.
 */
package com.ke.decorate.live.bean

class FunctionBtnInfo {

    var btnIconRes: Int? = null //功能按钮图标
    var normalTextRes: Int? = null //默认不选中文字
    var selectedTextRes: Int? = null //选中文字
    var isSupport = true //是否支持该功能
}
