/*
 * Operator's microphone invite; only inviteResult is mutable, so it can be set later.
 */
package com.ke.live.presenter.bean.custom

class InviteMicrophoneEvent(
    val operatorId: Long,
    val operatorName: String,
    var inviteResult: Int,
    val toast : String
) {
}
