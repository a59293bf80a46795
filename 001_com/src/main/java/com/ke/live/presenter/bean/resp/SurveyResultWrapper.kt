/*
 * Bundles survey results with a room id and a user id. The roomId and userId setters first consult
 * the Robust hook, which can take over the assignment.
 */
package com.ke.live.presenter.bean.resp

import com.meituan.robust.PatchProxy

class SurveyResultWrapper(roomId: String, userId: String, result: List<SurveyResult>?) {
    /**
     * The constructor value is written straight to the backing field, so the patch check runs only
     * on later assignments.
     */
    var roomId: String = roomId
    get(){
        return field
    }
    set(value){
        // When the hook reports that it handled the call, the field keeps its old value.
        if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 21327,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        field = value
    }

    var userId: String = userId
    get(){
        return field
    }
    set(value){
        if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 21328,
                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        field = value
    }
    var result: List<SurveyResult>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * This runs after the null initializer of result, so result ends up holding the constructor
     * argument. Placing it before that declaration would leave result null.
     */
    init {
        this.result = result
    }
}
