/*
 * Example holder that connects to SubProcessService; it is marked deprecated and is not for use.
 */
package com.prirevio.process.connect

import android.content.Context
import com.prirevio.process.service.ServiceConnManager
import com.prirevio.process.service.SubProcessService

/**
 * 获取子进程的connHolder，示例，不应被使用
 */
@Deprecated(message = "示例类，不应被使用")
class MainGetSubConnHolder (context: Context) : BaseConnHolder<SubProcessService>(context) {
    /**
     * Connects during construction, sends server pushes to mServerMsg, and sets keepConnect to
     * false.
     */
    init {
        // 需要获取子进程数据，可用此方法
        mClient = ServiceConnManager(context)
            .setServerMsg(mServerMsg)
            .connect(SubProcessService::class.java, this)
            .keepConnect(false)
    }

    /**
     * Single shared instance, created by init(context).
     */
    companion object : SingletonHolder<MainGetSubConnHolder, Context>(::MainGetSubConnHolder)

}
