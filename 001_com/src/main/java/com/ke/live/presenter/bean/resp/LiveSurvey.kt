/*
 * Wraps a non-null list of survey questions.
 */
package com.ke.live.presenter.bean.resp

class LiveSurvey(val survey: List<SurveyItem>) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

}
