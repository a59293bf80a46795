/*
 * Declares one callback that receives dig reporting events, with their identifiers and an action
 * map.
 */
package com.ke.decorate.live.presentation.callback

interface LiveDigUploadCallBack {
    /**
     * dig 上报
     */
    fun digUpload(
            evt: String?,
            event: String?,
            pid: String?,
            uiCode: String?,
            actionMap: Map<String, Any>
    )
}
