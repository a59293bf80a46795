package com.cydetec.base

import com.cydetec.base.model.login.AgentInfoVo

/**
 * The base library's shared data, filled by the host: the build flavor (a PackageChannel name,
 * "a_plus" for the A+ build this is), the channel's request flags and the signed-in agent (null when
 * signed out).
 */
class DataSupport private constructor() {
    var flavor: String = "a_plus"
    var channelInfo: ChannelInfo = ChannelInfo()
    var agentInfo: AgentInfoVo? = null

    companion object {
        private val INSTANCE = DataSupport()

        fun getInstance(): DataSupport = INSTANCE
    }
}
