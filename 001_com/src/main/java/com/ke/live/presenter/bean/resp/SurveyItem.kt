/*
 * One survey question: id, display strings, a type code and its answer options, all non-null.
 */
package com.ke.live.presenter.bean.resp

class SurveyItem(
    val id: Long,
    val title: String,
    val content: String,
    val tips: String,
    val type: Int,
    val options: List<SurveyOption>,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
