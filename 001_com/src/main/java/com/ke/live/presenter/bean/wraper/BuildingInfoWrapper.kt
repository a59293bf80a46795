/*
 * Building info component: an optional title, a required list of items and an optional background
 * image that defaults to an empty string, with id fields inherited from ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.BuildingInfoItemBean
import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class BuildingInfoWrapper(val title:String?, val contentList : List<BuildingInfoItemBean>,val backgroundImg:String?="") : ComponentBean(){

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
