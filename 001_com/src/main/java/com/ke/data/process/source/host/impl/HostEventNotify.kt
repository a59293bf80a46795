/*
 * Empty base, so subclasses override onCustomNotify only when they need custom notifications.
 */
package com.ke.data.process.source.host.impl

import com.ke.data.process.source.host.IHostEventNotify

/**
 * Desc：宿主通知动作实现类
 */
abstract class HostEventNotify : IHostEventNotify {

    override fun onCustomNotify(processName: String?, msgId: Int, param: String?) {

    }
}
