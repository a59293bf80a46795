/*
 * Carries a mutable integer result code and an optional text.
 */
package com.ke.live.presenter.bean.resp

class StaticTestResult(var result:Int, val text:String?) {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
