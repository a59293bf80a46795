/*
 * One answer option with nullable, mutable score and text strings.
 */
package com.ke.live.presenter.bean.resp

class SurveyOption(var score: String?, var text: String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
