/*
 * All-optional request body, so callers fill only the fields a given request needs; enabled and
 * msgTs default to zero and every other field defaults to null.
 */
package com.ke.live.presenter.bean.custom

class CustomRequestBean(
    val enabled: Int? = 0,
    val roomId: String? = null,
    val operatorName: String? =null,
    val response : Int? = null,
    val orderId : String? = null,
    val token : String? = null,
    val projectId : String? = null,
    val projectName : String? = null,
    val pId : String? = null,
    val adid : String? = null,
    val msgTs : Long? = 0L,
    val requestId : String? = null,
    val authorization : Int? = null,
    val bizOrderId : String? = null,
    val controlAction : Int? = null,
    val nickName : String? = null,
) {
}
