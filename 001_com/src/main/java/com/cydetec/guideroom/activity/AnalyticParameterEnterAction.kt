/*
 * Enters the guide room on the activity when run as a follow-up step.
 */
package com.cydetec.guideroom.activity

class AnalyticParameterEnterAction(private val activity: GuideRoomRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.enterGuideRoom()
    }
}
