/*
 * No-op base for host actions, so subclasses override only what they handle. Login, dig reporting
 * and sharing do nothing by default.
 */
package com.ke.data.process.source.host.impl

import com.ke.data.process.model.ProcessDigBean
import com.ke.data.process.source.host.IHostEventAction

/**
 * Desc：宿主事件调动动作实现类
 */
abstract class HostEventAction : IHostEventAction {

    override fun doLoginAction(processName: String?) {

    }

    override fun doSendDigAction(processName: String?, digInfo: ProcessDigBean?) {

    }

    override fun doShareAction(processName: String?, shareParam: String?) {

    }

    /**
     * Unhandled custom messages yield null.
     */
    override fun doCustomAction(processName: String?, msgId: Int, param: String?): String? {
        return null
    }
}
