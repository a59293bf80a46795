/*
 * The project a live-house request was made for (project, pId, house and room ids). It is built
 * from GlobalCoreParameter, is valid once it names a project, and a result is for the current
 * project when its ids match the current settings.
 */
package com.ke.live.presenter.bean.state

import com.ke.live.basemodule.utils.GlobalCoreParameter

data class ProjectInfoBean(
    val projectId: String? = null,
    val pId: String? = null,
    val housedelCode: String? = null,
    val roomId: String? = null
) {
    fun isValidData(): Boolean = !projectId.isNullOrEmpty() || !pId.isNullOrEmpty()

    companion object {
        @JvmStatic
        fun buildOriginInfoBean(): ProjectInfoBean = with(GlobalCoreParameter) {
            ProjectInfoBean(projectId, pId, housedelCode, roomId)
        }

        @JvmStatic
        fun equilProjectInfo(other: Any?): Boolean = other is ProjectInfoBean && other == buildOriginInfoBean()
    }
}
