/*
 * Pairs a room id with a user id as a mutable, Serializable data class for quality feedback.
 */
package com.ke.common.live.trace.audience

import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

/**
 * <pre>
 *     desc   : 质量反馈Param
 * </pre>
 */
data class QualityFeedbackParam(
    var roomId: Long,
    var userId: Long
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
