/*
 * Mutable state of one bottom button: its type, enabled flag and selected flag.
 */
package com.ke.decorate.live.bean

class BottomButtonBean {
    var buttonType: Int? = null // 功能类型
    var enabled: Boolean? = true // 是否可点击，默认true
    var selected: Boolean? = false // 是否已选中，默认未选中

}
