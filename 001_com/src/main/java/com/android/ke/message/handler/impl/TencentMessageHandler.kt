/*
 * Board messages of the "tencent" channel (the whiteboard init's channelType): each is sent into the
 * board's Tencent IM group (the init answer's tencent.groupId) through TencentMessageGroupManager, and
 * the callback is told whether the group took it. Leaving quits that group.
 */
package com.android.ke.message.handler.impl

import com.android.ke.message.handler.WBMessageHandler
import com.android.ke.message.interfaces.OnMessageCallBack
import com.android.ke.message.manager.tencent.TencentMessageGroupManager
import com.android.ke.message.model.BKMessage
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager

class TencentMessageHandler(private val groupId: String) : WBMessageHandler() {
    private val manager = TencentMessageGroupManager().apply { initManager(groupId) }

    override fun sendMsg(message: BKMessage, callback: (Boolean) -> Unit) {
        manager.sendMessage(message, object : OnMessageCallBack {
            override fun onSuccess(message: BKMessage?) = callback(true)

            override fun onError(code: Int, desc: String?) = callback(false)
        })
    }

    override fun onRelease() {
        manager.release()
    }

    override fun quiteGroup() {
        TIMGroupManager.getInstance().quitGroup(groupId, object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
            }

            override fun onSuccess() {
            }
        })
    }
}
