/*
 * Serialises a component request for the current live session. Session values from
 * GlobalCoreParameter are packed into a ProjectInfo, wrapped together with houseBizType and the
 * requested components, and returned as a JSON string.
 */
package com.ke.live.livehouse.helper

import com.ke.live.basemodule.utils.GlobalCoreParameter
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.presenter.bean.component.ComponentRequestBean
import com.ke.live.presenter.bean.component.ProjectInfo
import com.ke.live.presenter.bean.tab.NavComponent

object CommonObjPool {

    fun buildComponentRequestBean(frameId: Long? = null, componentTypes: List<NavComponent>?): String {
        val params = GlobalCoreParameter

        // Scene "single" gives a null room id, and any other scene sends params.intRoomId. frameId
        // is null unless the caller passes one.
        val projectInfoBean = ProjectInfo(
            "",
            params.projectId,
            params.pId,
            params.housedelCode,
            // 单场景不携带房间号
            if (params.scene == "single") null else params.intRoomId,
            frameId,
            params.scene,
            params.pin,
            params.cityCode
        )
        val requestBean = ComponentRequestBean(
            params.houseBizType,
            projectInfoBean,
            componentTypes
        )
        return GsonUtils.toJson(requestBean)
    }
}
