/*
 * Top-level tab payload: the tab list, the jump rules between components, and pid, projectId and
 * housedelCode, all nullable.
 */
package com.ke.live.presenter.bean.tab

import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class NavTabList( val navList: List<NavTabBean>?,
                       val jumpMap: List<JumpMap>?,
                       val pid: String?,
                       val projectId: String?,
                       val housedelCode: String?){
    companion object{@JvmField var changeQuickRedirect: ChangeQuickRedirect?=null}
}
