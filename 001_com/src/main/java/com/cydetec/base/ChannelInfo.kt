package com.cydetec.base

/** What the build's channel adds to requests: the user-agent flag put before the app version. */
class ChannelInfo(var channelUserAgentFlag: String? = null)
