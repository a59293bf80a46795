/*
 * Identifies a component by its sub house biz type and component type; both default to 0 but may
 * be null.
 */
package com.ke.live.presenter.bean.tab

import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class NavComponent(val subHouseBizType: Int? = 0, val componentType: Int? = 0){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
