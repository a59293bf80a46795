/*
 * Component holding a single nullable house3DUrl string, identified through the getComponentId it
 * inherits from ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class WebViewWraper (val house3DUrl:String?) : ComponentBean(){
    companion object{@JvmField var changeQuickRedirect:ChangeQuickRedirect?=null}

}
