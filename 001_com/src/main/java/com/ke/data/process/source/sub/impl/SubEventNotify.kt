/*
 * Base listener with empty bodies for all four callbacks, so a subclass overrides only the events
 * it needs and the rest are dropped.
 */
package com.ke.data.process.source.sub.impl

import com.ke.data.process.source.sub.ISubEventNotify

abstract class SubEventNotify : ISubEventNotify {
    override fun onLoginResult(isSucc: Boolean, token: String?) {}

    override fun onShareResult(isSucc: Boolean) {}

    override fun onTopActivityState(activityName: String?, activityState: String?) {}

    override fun onCustomNotify(msgId: Int, param: String?) {}
}
