/*
 * Component wrapping a non-null list of video info beans, taking its id fields from ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.VideoInfoBean
import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class VideoInfoWrapper( val videoList: List<VideoInfoBean> ): ComponentBean(){
    companion object{@JvmField var changeQuickRedirect:ChangeQuickRedirect?=null}

}
