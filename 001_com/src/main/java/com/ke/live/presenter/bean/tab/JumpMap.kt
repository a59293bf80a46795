/*
 * Describes one jump rule: a jump type linking a source component to a target component, each of
 * which may be null.
 */
package com.ke.live.presenter.bean.tab

import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class JumpMap(
    val jumpType: String?,
    val from: NavComponent?,
    val to: NavComponent?
){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
