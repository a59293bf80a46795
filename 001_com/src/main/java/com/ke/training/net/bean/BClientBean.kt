/*
 * Carries nullable ids, a house list, a source and an interview id as one payload.
 */
package com.ke.training.net.bean

class BClientBean(
    val cityCode: String?,
    val resblockId: String?,
    var customerUid: String?,
    var brokerUid: String?,
    val houseList: List<String>?,
    val from: String?,
    val interviewId: String?,
) {
}
