/*
 * Sends BKMessage objects into one Tencent IM group conversation. initManager must run first to
 * store the group id. sendMessage then looks up the group conversation through TIMManager on every
 * call, converts the message with MessageGenerateHelper, and forwards the SDK result to the
 * optional OnMessageCallBack.
 */
package com.android.ke.message.manager.tencent

import com.android.ke.message.helper.MessageGenerateHelper
import com.android.ke.message.interfaces.OnMessageCallBack
import com.android.ke.message.model.BKMessage
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

/**
 * 腾讯 IM 群组消息发送
 */
class TencentMessageGroupManager {

    /**
     * Stays empty until initManager sets it, so sending before that looks up a group with an empty
     * id.
     */
    private var mConversationId = ""

    fun initManager(conversationId: String) {
        this.mConversationId = conversationId
    }

    fun sendMessage(message: BKMessage?, callBack: OnMessageCallBack?) {
        getConversation().sendMessage(MessageGenerateHelper.generateTIMMessage(message),
                object : TIMValueCallBack<TIMMessage> {
                    override fun onSuccess(timMessage: TIMMessage?) {
                        // Passes back the caller's own BKMessage; the TIMMessage returned by the
                        // SDK is dropped.
                        callBack?.onSuccess(message)
                    }

                    override fun onError(code: Int, desc: String) {
                        callBack?.onError(code, desc)
                    }

                })
    }

    private fun getConversation(): TIMConversation {
        return TIMManager.getInstance().getConversation(TIMConversationType.Group, mConversationId)
    }


    fun release() {
    }

}
