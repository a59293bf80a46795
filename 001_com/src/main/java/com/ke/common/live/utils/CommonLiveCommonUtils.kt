/*
 * Decides whether a control message should be hidden from a given user, by reading a list of
 * excluded user ids from the message's JSON extension field.
 */
package com.ke.common.live.utils

import com.ke.common.live.entity.CommonExtBean
import com.ke.live.basic.utils.GsonUtils
import com.ke.live.controller.im.entity.Message
import com.cydetec.ljlog.protocol.KeLog

object CommonLiveCommonUtils {

    @JvmStatic
    fun shouldExcludeMsg(content: Message.ControlContent?, userId: String?): Boolean {
        try {
            if (content?.ext.isNotNullOrEmpty() && userId.isNotNullOrEmpty()) {
                // Any parsing failure is logged and falls through to false, so a malformed ext
                // never hides a message.
                val bean: CommonExtBean = GsonUtils.getData(content?.ext, CommonExtBean::class.java)
                return bean.excludeUserIds?.contains(userId) ?: false
            }
        } catch (e: Exception) {
            KeLog.release(e)
            e.printStackTrace()
        }
        return false
    }
}
