/*
 * Groups nullable resource ids for a button's icon, text and color.
 */
package com.ke.live.vrguide.bean.tools

class ButtonInfo {
    var iconRes: Int? = null
    var textRes: Int? = null
    var selectTextRes: Int? = null
    var textColorRes: Int? = null
}
