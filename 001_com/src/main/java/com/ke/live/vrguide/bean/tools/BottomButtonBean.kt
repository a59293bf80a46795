/*
 * Holds one bottom-bar button's type, flags (enabled true, selected false by default), extra
 * parameter and optional URL.
 */
package com.ke.live.vrguide.bean.tools

/**
 * 底部按钮
 */
public class BottomButtonBean {

    var buttonType: Int? = null

    var enabled: Boolean? = true
    var selected: Boolean? = false
    var data: BottomButtonData? = null
    var extParam: String? = null

    public class BottomButtonData {
        //url
        var url: String? = null
    }

}
