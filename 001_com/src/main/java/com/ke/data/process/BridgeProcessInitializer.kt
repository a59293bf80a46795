package com.ke.data.process

import android.os.Message
import com.ke.data.process.model.ProcessDigBean
import com.ke.data.process.source.host.IHostDataSource
import com.ke.data.process.source.host.IHostEventAction
import com.ke.data.process.source.host.IHostEventNotify
import com.ke.data.process.utils.GsonUtils
import com.prirevio.process.callback.CommonDataCallback
import com.prirevio.process.provider.ProcessDataProvider
import com.prirevio.process.utils.MessageUtils

/**
 * The data bridge between the host process and a sub process (the VR / web pages run in one).
 * The host registers what it knows (login state, token, headers, user agents...) and what it can
 * do (log in, send tracking, share) with the main process service; a sub process asks for them
 * through its connection to that service. Each request is a Message whose what is one of the ids
 * below; its Bundle carries the asking process's name and the parameters.
 */
class BridgeProcessInitializer private constructor() {

    companion object {
        const val MSG_LOGIN_STATE = 0x1001
        const val MSG_DEBUG_ENVIRONMENT = 0x1002
        const val MSG_NET_HEADER = 0x1003
        const val MSG_COOKIE = 0x1004
        const val MSG_STATIC_DATA = 0x1005
        const val MSG_NATIVE_USER_AGENT = 0x1006
        const val MSG_H5_USER_AGENT_SUFFIX = 0x1007
        const val MSG_ACCESS_TOKEN = 0x1008
        const val MSG_CUSTOM_DATA = 0x1009
        const val MSG_ACTION_LOGIN = 0x2001
        const val MSG_ACTION_DIG = 0x2002
        const val MSG_ACTION_SHARE = 0x2003
        const val MSG_ACTION_CUSTOM = 0x2004
        const val MSG_NOTIFY_CUSTOM = 0x2005

        const val KEY_PROCESS = "process"
        const val KEY_MSG_ID = "msg_id"
        const val KEY_PARAM = "param"

        private val sInstance by lazy { BridgeProcessInitializer() }

        @JvmStatic
        fun getInstance(): BridgeProcessInitializer = sInstance
    }

    var hostDataSource: IHostDataSource? = null
        private set

    private fun register(what: Int, answer: (Message) -> Any?) {
        ProcessDataProvider.registerMainDataProvider(what, CommonDataCallback { msg -> MessageUtils.fillMsg(what, answer(msg)) })
    }

    private fun Message.process(): String? = data?.getString(KEY_PROCESS)
    private fun Message.param(): String? = data?.getString(KEY_PARAM)
    private fun Message.msgId(): Int = data?.getInt(KEY_MSG_ID) ?: 0

    /** In the host process: answers the sub processes' requests from these sources. */
    fun initHostProcess(dataSource: IHostDataSource, eventAction: IHostEventAction, eventNotify: IHostEventNotify) {
        hostDataSource = dataSource
        register(MSG_LOGIN_STATE) { dataSource.getLoginState() }
        register(MSG_DEBUG_ENVIRONMENT) { dataSource.isDebugEnvironment() }
        register(MSG_NET_HEADER) { dataSource.getNetHeaderInfo() }
        register(MSG_COOKIE) { dataSource.getCookieDataInfo() }
        register(MSG_STATIC_DATA) { dataSource.getStaticData() }
        register(MSG_NATIVE_USER_AGENT) { dataSource.getNativeUserAgent() }
        register(MSG_H5_USER_AGENT_SUFFIX) { dataSource.getH5UserAgentSuffix() }
        register(MSG_ACCESS_TOKEN) { dataSource.getAccessToken() }
        register(MSG_CUSTOM_DATA) { dataSource.getCustomData(it.msgId(), it.param()) }
        register(MSG_ACTION_LOGIN) { eventAction.doLoginAction(it.process()) }
        register(MSG_ACTION_DIG) { eventAction.doSendDigAction(it.process(), GsonUtils.toObject(it.param(), ProcessDigBean::class.java)) }
        register(MSG_ACTION_SHARE) { eventAction.doShareAction(it.process(), it.param()) }
        register(MSG_ACTION_CUSTOM) { eventAction.doCustomAction(it.process(), it.msgId(), it.param()) }
        register(MSG_NOTIFY_CUSTOM) { eventNotify.onCustomNotify(it.process(), it.msgId(), it.param()) }
    }
}
