/*
 * Runs the activity's quality check with the enter-room action as its next step.
 */
package com.cydetec.guideroom.activity

class InitViewsCheckAction(private val activity: GuideRoomRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.checkQualityBeforeGuide(InitViewsEnterAction(activity))
    }
}
