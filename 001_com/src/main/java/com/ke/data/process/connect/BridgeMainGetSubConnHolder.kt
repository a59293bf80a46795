/*
 * Holds a connection from the calling process to a given AIDL service class, one holder per
 * process name. Building a holder starts the connection through ServiceConnManager and stores the
 * holder in a companion registry, which getInstance and allInstance read back. Connection events
 * go to BaseConnHolder first and then to the optional connectListener.
 */
package com.ke.data.process.connect

import android.content.Context
import com.prirevio.process.connect.BaseConnHolder
import com.prirevio.process.service.BaseAidlService
import com.prirevio.process.service.ServiceConnManager
import com.prirevio.process.service.SubProcessService
import com.ke.data.process.listener.ConnectListener

class BridgeMainGetSubConnHolder(context: Context, processName : String , clazz : Class<out BaseAidlService>) : BaseConnHolder<SubProcessService>(mContext = context) {

    /**
     * Registry keyed by process name. A second holder built with the same name replaces the first,
     * and this class never removes entries.
     */
    companion object{

        //私有保存
        private val holderMapStore = mutableMapOf<String, BridgeMainGetSubConnHolder>()

        //对应进程实例存储
        val holderMap : Map<String , BridgeMainGetSubConnHolder>
            get() = holderMapStore

        //获得对应进程实例对象
        fun getInstance(processName:String):BridgeMainGetSubConnHolder?{
            return holderMap?.get(processName)
        }

        //获得所有实例对象
        val allInstance : Map<String, BridgeMainGetSubConnHolder>
            get() = holderMap
    }

    /**
     * The client is assigned before the holder is registered, so any holder reached through the
     * registry already has mClient set.
     */
    init {
        mClient = ServiceConnManager(context)
            .setServerMsg(mServerMsg)
            .connect(clazz, this)
            .keepConnect(false)

        //实例化后自动保存数据
        holderMapStore[processName] = this
    }

    //对外暴露接口，进行监听回调
    var connectListener : ConnectListener? = null

    /**
     * Each callback runs the base handling first. With no listener set, only the base handling
     * runs.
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
}
