/*
 * Pairs a question id with score and text strings, in the same shape as SurveyOption.
 */
package com.ke.live.presenter.bean.resp

class SurveyResult(var id: Long, var score: String?, var text: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
