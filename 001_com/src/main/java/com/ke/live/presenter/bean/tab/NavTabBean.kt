/*
 * Describes one navigation tab: its name, collection type, house biz type, normal and selected
 * icons, and the components it lists.
 */
package com.ke.live.presenter.bean.tab

import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class NavTabBean(
    val name: String?,
    val collectionType: String?,
    val houseBizType: Int,
    val iconNormal: String?,
    val iconSelected: String?,
    val componentList: List<NavComponent>?
) {
    companion object {@JvmField var changeQuickRedirect: ChangeQuickRedirect?=null}
    /**
     * Unlike the other fields this is mutable, so an index can be set after construction; it
     * starts at 0.
     */
    var tabIndex: Int? = 0
}
