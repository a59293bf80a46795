/*
 * Enters the guide room on the activity when it is run.
 */
package com.cydetec.guideroom.activity

class InitViewsEnterAction(private val activity: GuideRoomRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.enterGuideRoom()
    }
}
