/*
 * Callbacks for login, share, top-activity state and custom-message results; string arguments may
 * be null.
 */
package com.ke.data.process.source.sub

interface ISubEventNotify {

    fun onLoginResult(isSucc: Boolean, token: String?)

    fun onShareResult(isSucc: Boolean)

    fun onTopActivityState(activityName: String?, activityState: String?)

    fun onCustomNotify(msgId: Int, param: String?)
}
