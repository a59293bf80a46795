/*
 * Hands the activity's quality check an action that enters the guide room next.
 */
package com.cydetec.guideroom.activity

class AnalyticParameterCheckAction(private val activity: GuideRoomRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.checkQualityBeforeGuide(AnalyticParameterEnterAction(activity))
    }
}
