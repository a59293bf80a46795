/*
 * Holds audience-side trace settings (error code list, report interval, cached event count,
 * maximum reminder count) as a mutable, Serializable data class.
 */
package com.ke.common.live.trace.audience

import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

/**
 * <pre>
 *     desc   : c端打点参数
 * </pre>
 */
data class AudienceTraceParam(
    var errorCodeList: MutableList<Int>?, // 错误码
    var feedbackInterval: Int, // 上报间隔
    var eventCount: Int, // 事件缓存数目
    var maxRemindCount: Int // 最大提醒次数
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
