/*
 * Keeps a client connection to GRProcessService: construction builds a ServiceConnManager, passes
 * it the inherited mServerMsg, and connects with keepConnect set to true.
 */
package com.cydetec.guideroom.process.connect

import android.content.Context

import com.prirevio.process.connect.BaseConnHolder
import com.prirevio.process.connect.SingletonHolder
import com.prirevio.process.service.ServiceConnManager
import com.cydetec.guideroom.process.service.GRProcessService

class MainGetGRConnHolder(context: Context) : BaseConnHolder<GRProcessService>(context) {

    init {
        mClient = ServiceConnManager(context)
                .setServerMsg(mServerMsg)
                .connect(GRProcessService::class.java, this)
                .keepConnect(true)
    }

    /**
     * The companion hands the constructor reference to SingletonHolder, which supplies the Context
     * the holder is built from.
     */
    companion object : SingletonHolder<MainGetGRConnHolder, Context>(::MainGetGRConnHolder)
}
