package com.ke.live.vrguide.bean

import com.ke.live.presenter.bean.tools.ComponentBean

/**
 *
 * <p>@Description: 动态组件的封装类</p>
 **/
class ComponentDataWraper(val componentType: Int, val typeName: String, val dataBean: ComponentBean?) {
}
