/*
 * Component wrapping a non-null list of VR image beans, identified by the getComponentId it
 * inherits from ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.VrImageInfoBean
import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class VrImageInfoWrapper(val vrList: List<VrImageInfoBean>): ComponentBean() {
    companion object{@JvmField var changeQuickRedirect:ChangeQuickRedirect?=null}

}
