/*
 * Component holding nullable coverUrl and vrUrl strings, with id fields inherited from
 * ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class VrInfoBeanWrapper(val coverUrl :String?, val vrUrl :String?) : ComponentBean(){
    companion object{@JvmField var changeQuickRedirect:ChangeQuickRedirect?=null}

}
