/*
 * Component wrapping a non-null list of image info beans; its frame and type fields and its id
 * come from ComponentBean.
 */
package com.ke.live.presenter.bean.wraper

import com.ke.live.presenter.bean.ImageInfoBean
import com.ke.live.presenter.bean.tools.ComponentBean
import com.meituan.robust.ChangeQuickRedirect
import kotlin.jvm.JvmField

class ImageInfoWrapper(val picList: List<ImageInfoBean>) : ComponentBean(){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
