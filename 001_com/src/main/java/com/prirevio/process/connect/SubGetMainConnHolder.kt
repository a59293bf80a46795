/*
 * Holder that a subprocess uses to reach MainProcessService and fetch main-process data.
 */
package com.prirevio.process.connect

import android.content.Context
import com.prirevio.process.service.MainProcessService
import com.prirevio.process.service.ServiceConnManager

/**
 * 子进程获取主进程数据的connHolder
 */
class SubGetMainConnHolder(context: Context) : BaseConnHolder<MainProcessService>(context) {

    /**
     * Connects during construction; pushes from the main process reach mServerMsg, and keepConnect
     * is false.
     */
    init {
        // 子进程需要获取主进程数据，可用此方法, 将此方法放入需要使用connHolder的地方
        mClient = ServiceConnManager(context)
            .setServerMsg(mServerMsg)
            .connect(MainProcessService::class.java, this)
            .keepConnect(false)
    }

    /**
     * Shared instance, obtained through init(context) first and then through getInstance.
     */
    companion object : SingletonHolder<SubGetMainConnHolder, Context>(::SubGetMainConnHolder)

}
