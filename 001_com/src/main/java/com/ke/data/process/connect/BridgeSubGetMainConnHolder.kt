/*
 * Holds the connection from a sub-process to MainProcessService, in the opposite direction to the
 * per-process holders. The companion passes the constructor to SingletonHolder, so instances are
 * obtained from it with a Context. Connection events reach BaseConnHolder first and are then
 * forwarded to connectListener if one is set.
 */
package com.ke.data.process.connect

import android.content.Context
import com.prirevio.process.connect.BaseConnHolder
import com.prirevio.process.connect.SingletonHolder
import com.prirevio.process.service.MainProcessService
import com.prirevio.process.service.ServiceConnManager
import com.ke.data.process.listener.ConnectListener

class BridgeSubGetMainConnHolder(context: Context) : BaseConnHolder<MainProcessService>(mContext = context) {

    init {
        mClient = ServiceConnManager(context)
            .setServerMsg(mServerMsg)
            .connect(MainProcessService::class.java,this)
            .keepConnect(false)
    }

    //对外暴露接口，进行监听回调
    var connectListener : ConnectListener? = null

    /**
     * The base handling always runs first, and the listener is told afterwards.
     */
    override fun onConnectDied() {
        super.onConnectDied()
        connectListener?.onConnectDied()
    }

    override fun onDisconnected(reConnect: Boolean) {
        super.onDisconnected(reConnect)
        connectListener?.onDisconnected(reConnect)
    }

    override fun onConnected(reConnect: Boolean) {
        super.onConnected(reConnect)
        connectListener?.onConnected(reConnect)
    }

    //单例对象
    companion object : SingletonHolder<BridgeSubGetMainConnHolder, Context>(::BridgeSubGetMainConnHolder) {
    }
}
