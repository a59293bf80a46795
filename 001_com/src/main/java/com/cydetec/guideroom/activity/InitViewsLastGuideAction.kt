/*
 * Runs the activity's last-guide-room check, with the quality-check action as its next step.
 */
package com.cydetec.guideroom.activity

class InitViewsLastGuideAction(private val activity: GuideRoomRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.checkLastGuideRoom(InitViewsCheckAction(activity))
    }
}
